// Join: ob.a_2 (as called here) is hilt-navigation-compose's createHiltViewModelFactory(owner) (c0), compose-runtime's SideEffect (L) and constraintlayout-compose's VerticalAnchorable.linkTo (o0)
package ob;

import androidx.compose.runtime.Composer;
import androidx.constraintlayout.compose.VerticalAnchor;
import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.compose.runtime.EffectsKt;
import android.content.Context;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import app.di3.ActivityComponent;
import app.di3.ComponentViewModelFactory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class a_2 {
    private a_2() {
    }

    public static ViewModelProvider.Factory c0(ViewModelStoreOwner owner, Composer composer) {
        // Hilt's factory for the activity the composition runs in: the app's components build the view models.
        Context activity = FragmentComponentManager.findActivity(composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
        ActivityComponent component = (ActivityComponent) ((GeneratedComponentManager<?>) activity).generatedComponent();
        return new ComponentViewModelFactory(component, ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory());
    }

    /** VerticalAnchorable.linkTo$default(anchor, margin, goneMargin, mask): the gone margin is always the default 0. */
    public static void o0(VerticalAnchorable self, VerticalAnchor anchor, float margin, int mask) {
        O1.O1Kt.linkVertical(self, anchor, (mask & 2) != 0 ? 0f : margin);
    }

    public static void L(Function0<Unit> effect, Composer composer, int changed) {
        EffectsKt.SideEffect(effect, composer, changed);
    }
}
