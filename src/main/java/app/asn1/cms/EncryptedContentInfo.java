/*
 * Pairs an AlgorithmParams with an octet string of data and converts the pair to and from a
 * two-element ASN.1 sequence, algorithm first. The constructors store the data either as raw bytes
 * or as the DER encoding of an ASN.1 object. getInstance rebuilds the pair from a sequence, and
 * parseContent decodes the stored octets back into an ASN.1 primitive, reversing the object-taking
 * constructor.
 */
package app.asn1.cms;

import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;

import java.io.IOException;
import java.util.Enumeration;

public final class EncryptedContentInfo
    extends ASN1Object
{
    public ASN1OctetString     encryptedData;
    public AlgorithmParams algorithm;

    public EncryptedContentInfo() {

    }

    /**
     * Wraps the DER encoding of the given object.
     */
    public EncryptedContentInfo(
        AlgorithmParams algorithm,
        ASN1Object        encryptedData)
        throws IOException
    {
        // The object is DER-encoded before it is wrapped, so parseContent later returns its
        // primitive form; the encoding step can throw IOException.
        this.encryptedData = new DEROctetString(encryptedData.toASN1Primitive().getEncoded("DER"));
        this.algorithm = algorithm;
    }

    public EncryptedContentInfo(AlgorithmParams algorithm, byte[] bytes) {
        this.encryptedData = new DEROctetString(bytes);
        this.algorithm = algorithm;
    }

    /**
     * Encodes the algorithm and the encrypted data as a two-element sequence.
     */
    @Override
    public final ASN1Primitive toASN1Primitive()
    {
        ASN1EncodableVector v = new ASN1EncodableVector(2);

        // The order, algorithm then data, must match the order in which getInstance reads the two
        // elements.
        v.add(algorithm);
        v.add(encryptedData);

        DERSequence seq = new DERSequence(v);
        return seq;
    }

    /**
     * Accepts only sequences of exactly two elements. The first is parsed through
     * AlgorithmParams.getInstance and the second must be an octet string. Null input returns null.
     */
    public static EncryptedContentInfo getInstance(Object obj) {
        if (obj instanceof EncryptedContentInfo) {
            return (EncryptedContentInfo) obj;
        } else if (obj != null) {
            ASN1Sequence s = ASN1Sequence.getInstance(obj);
            EncryptedContentInfo info = new EncryptedContentInfo();
            if (s.size() != 2) {
                throw new IllegalArgumentException("Bad sequence size: " + s.size());
            } else {
                Enumeration items = s.getObjects();
                info.algorithm = AlgorithmParams.getInstance(items.nextElement());
                info.encryptedData = ASN1OctetString.getInstance(items.nextElement());
                return info;
            }
        } else {
            return null;
        }
    }

    /**
     * Parses the stored data bytes as an ASN.1 primitive.
     */
    public final ASN1Primitive parseContent()
        throws IOException
    {
        byte[]    content = encryptedData.getOctets();

        // Can throw IOException when the stored octets are not a valid ASN.1 encoding, for example
        // data built from arbitrary bytes through the byte-array constructor.
        return ASN1Primitive.fromByteArray(content);
    }
}
