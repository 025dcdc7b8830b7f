package app.contacts.search;

import B0.c1_2;
import B0.e0_2;

public final class TextPreferenceSaver extends ej.i_2 implements mj.n_2 {
    public final e0_2 textState;
    public final c1_2 space;
    public final String key;

    public TextPreferenceSaver(String key, c1_2 space, e0_2 textState, cj.e_2 completion) {
        super(2, completion);
        this.key = key;
        this.space = space;
        this.textState = textState;
    }

    @Override
    public final cj.e_2 create(Object $this$create, cj.e_2 completion) {
        return new TextPreferenceSaver(key, space, textState, completion);
    }

    @Override
    public final Object invoke(Object $this$invoke, Object p2) {
        // create builds a fresh copy bound to the new completion, then runs it at once with a unit
        // result.
        return ((TextPreferenceSaver) create($this$invoke, (cj.e_2) p2)).invokeSuspend(Yi.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        dj.a_2 suspended = dj.a_2.COROUTINE_SUSPENDED;
        app.util3.M_2.c0($result);
        // space must hold a Number; its int value and key produce the new textState value.
        textState.setValue(Dk.n_2.o1(((Number) space.getValue()).intValue(), key));
        return Yi.z_2.a;
    }
}
