// Join: ob.a_2 (as called here) is hilt-navigation-compose's createHiltViewModelFactory(owner) (c0), compose-runtime's SideEffect (L) and constraintlayout-compose's VerticalAnchorable.linkTo (o0)
package ob;

import androidx.compose.runtime.Composer;
import androidx.constraintlayout.compose.VerticalAnchor;
import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.compose.runtime.EffectsKt;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class a_2 {
    private a_2() {
    }

    public static ViewModelProvider.Factory c0(ViewModelStoreOwner owner, Composer composer) {
        return HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
    }

    /** VerticalAnchorable.linkTo$default(anchor, margin, goneMargin, mask): the gone margin is always the default 0. */
    public static void o0(VerticalAnchorable self, VerticalAnchor anchor, float margin, int mask) {
        O1.O1Kt.linkVertical(self, anchor, (mask & 2) != 0 ? 0f : margin);
    }

    public static void L(Function0<Unit> effect, Composer composer, int changed) {
        EffectsKt.SideEffect(effect, composer, changed);
    }
}
