package app.asn1.cms;

import Kl.J_2;
import Kl.V_2;
import Kl.d_2;
import Kl.i_2;
import Kl.n_2;
import Kl.p_2;

import java.io.IOException;
import java.util.Enumeration;

public final class EncryptedContentInfo
    extends i_2
{
    public J_2     encryptedData;
    public AlgorithmParams algorithm;

    public EncryptedContentInfo() {

    }

    /**
     * Wraps the DER encoding of the given object.
     */
    public EncryptedContentInfo(
        AlgorithmParams algorithm,
        i_2        encryptedData)
        throws IOException
    {
        // Encodes the object to DER right away, so an encoding failure surfaces here as
        // IOException.
        this.encryptedData = new J_2(encryptedData.e().j("DER"), 0);
        this.algorithm = algorithm;
    }

    public EncryptedContentInfo(AlgorithmParams algorithm, byte[] bytes) {
        this.encryptedData = new J_2(bytes, 0);
        this.algorithm = algorithm;
    }

    /**
     * Encodes the algorithm and the encrypted data as a two-element sequence.
     */
    @Override
    public final n_2 e()
    {
        d_2 v = new d_2(2);

        // This order must match getInstance, which reads the algorithm first and the data second.
        v.a(algorithm);
        v.a(encryptedData);

        V_2 seq = new V_2(v, 0);
        seq.c = -1;
        return seq;
    }

    public static EncryptedContentInfo getInstance(Object obj) {
        if (obj instanceof EncryptedContentInfo) {
            return (EncryptedContentInfo) obj;
        } else if (obj != null) {
            p_2 s = p_2.s(obj);
            EncryptedContentInfo info = new EncryptedContentInfo();
            // Exactly two elements are required, the algorithm followed by the data; any other
            // count throws.
            if (s.size() != 2) {
                throw new IllegalArgumentException("Bad sequence size: " + s.size());
            } else {
                Enumeration items = s.u();
                info.algorithm = AlgorithmParams.getInstance(items.nextElement());
                info.encryptedData = J_2.t(items.nextElement());
                return info;
            }
        } else {
            return null;
        }
    }

    /**
     * Parses the stored data bytes as an ASN.1 primitive.
     */
    public final n_2 parseContent()
        throws IOException
    {
        // Reparses the stored bytes, and malformed content surfaces through the declared
        // IOException.
        byte[]    content = encryptedData.s();

        return n_2.o(content);
    }
}
