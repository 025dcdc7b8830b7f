package b3;

public final class j_2 {
    public final h_2 a;
    public Object b;

    public j_2() {
        h_2 config = new h_2();
        this.a = config;
    }

    /**
     * Sets c and raises d together, so d is true once c has been assigned here.
     */
    public final void a(String str) {
        this.a.c = str;
        this.a.d = true;
    }

    public final void b(U_2 value) {
        h_2 config = this.a;
        config.getClass();
        config.a = value;
    }
}
