/*
 * Holds an algorithm object identifier with optional parameters and converts it to and from an
 * ASN.1 sequence. getInstance parses a one- or two-element sequence into the two public fields,
 * and toASN1Primitive writes them back as a DER sequence. Parameters are left out of the encoding
 * when null, so a parsed value re-encodes to the same number of elements.
 */
package app.asn1.cms;

import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;

public final class AlgorithmParams extends ASN1Object
{
    public ASN1ObjectIdentifier algorithm;
    public ASN1Encodable parameters;

    public AlgorithmParams()
    {
    }

    public AlgorithmParams(ASN1ObjectIdentifier algorithm)
    {
        this.algorithm = algorithm;
    }

    public AlgorithmParams(ASN1ObjectIdentifier algorithm, ASN1Object parameters)
    {
        this.algorithm = algorithm;
        this.parameters = parameters;
    }

    /**
     * Returns the argument itself if it is already an AlgorithmParams, and null for null. Anything
     * else is parsed as a sequence: a size outside 1..2, such as empty or three elements, throws
     * IllegalArgumentException, and a first element that is not an object identifier fails inside
     * ASN1ObjectIdentifier.getInstance.
     */
    public static AlgorithmParams getInstance(Object obj)
    {
        if (obj instanceof AlgorithmParams)
        {
            return (AlgorithmParams)obj;
        }
        else if (obj != null)
        {
            ASN1Sequence s = ASN1Sequence.getInstance(obj);
            AlgorithmParams params = new AlgorithmParams();
            if(s.size() >= 1 && s.size() <= 2) {
                params.algorithm = ASN1ObjectIdentifier.getInstance(s.getObjectAt(0));
                if(s.size() == 2) {
                    params.parameters = s.getObjectAt(1);
                } else {
                    params.parameters = null;
                }
                return params;
            }
            throw new IllegalArgumentException("Bad sequence size: " + s.size());
        }

        return null;
    }

    /**
     * Encodes the algorithm followed by the optional parameters as a sequence.
     */
    @Override
    public final ASN1Primitive toASN1Primitive()
    {
        ASN1EncodableVector v = new ASN1EncodableVector(2);

        v.add(algorithm);

        // A null value yields a one-element sequence, which is the shape getInstance accepts for
        // missing parameters.
        if (parameters != null)
        {
            v.add(parameters);
        }

        DERSequence seq = new DERSequence(v);
        return seq;
    }
}
