package app.asn1.cms;

import Kl.V_2;
import Kl.c_2;
import Kl.d_2;
import Kl.i_2;
import Kl.k_2;
import Kl.n_2;
import Kl.p_2;

public final class AlgorithmParams extends i_2
{
    public k_2 algorithm;
    public c_2 parameters;

    public AlgorithmParams()
    {
    }

    public AlgorithmParams(k_2 algorithm)
    {
        this.algorithm = algorithm;
    }

    public AlgorithmParams(k_2 algorithm, i_2 parameters)
    {
        this.algorithm = algorithm;
        this.parameters = parameters;
    }

    /**
     * Accepts an existing instance, a one- or two-element sequence, or null, which returns null.
     * Any other size throws.
     */
    public static AlgorithmParams getInstance(Object obj)
    {
        if (obj instanceof AlgorithmParams)
        {
            return (AlgorithmParams)obj;
        }
        else if (obj != null)
        {
            p_2 s = p_2.s(obj);
            AlgorithmParams params = new AlgorithmParams();
            if(s.size() >= 1 && s.size() <= 2) {
                params.algorithm = k_2.u(s.t(0));
                if(s.size() == 2) {
                    // The second element is kept as given and is not parsed further.
                    params.parameters = s.t(1);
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
    public final n_2 e()
    {
        d_2 v = new d_2(2);

        v.a(algorithm);

        // Absent parameters are omitted, so the sequence then encodes one element and no null
        // entry.
        if (parameters != null)
        {
            v.a(parameters);
        }

        V_2 seq = new V_2(v, 0);
        seq.c = -1;
        return seq;
    }
}
