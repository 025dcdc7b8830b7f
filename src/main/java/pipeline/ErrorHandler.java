package pipeline;

import Fk.C_2;
import Fk.D_2;

public final class ErrorHandler extends cj.a_2 implements D_2 {
    public final PipelineRunner owner;

    public ErrorHandler(PipelineRunner owner) {
        super(C_2.a);
        this.owner = owner;
    }

    @Override
    public final void F(cj.j_2 context, Throwable exception) {
        // Throws NullPointerException if owner is null; the exception is otherwise dropped.
        owner.getClass();
    }
}
