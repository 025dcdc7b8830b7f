// Join: node.NodeSetters is androidx.compose.ui.node.ComposeUiNode.Companion (its constructor and setters under the names callers use)
package node;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public class NodeSetters {
    protected NodeSetters() {
    }

    public static final Function0<ComposeUiNode> Constructor = ComposeUiNode.Companion.getConstructor();
    public static final Function0<ComposeUiNode> constructor = Constructor;
    public static final Function0<ComposeUiNode> CONSTRUCTOR = Constructor;
    public static final Function0<ComposeUiNode> nodeFactory = Constructor;
    public static final Function0<ComposeUiNode> factory = Constructor;

    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> SetMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = SetMeasurePolicy;
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> SET_MEASURE_POLICY = SetMeasurePolicy;

    public static final Function2<ComposeUiNode, Modifier, Unit> SetModifier = ComposeUiNode.Companion.getSetModifier();
    public static final Function2<ComposeUiNode, Modifier, Unit> setModifier = SetModifier;
    public static final Function2<ComposeUiNode, Modifier, Unit> SET_MODIFIER = SetModifier;

    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> SetResolvedCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> SetCompositionLocals = SetResolvedCompositionLocals;
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setCompositionLocals = SetResolvedCompositionLocals;
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setCompositionLocalMap = SetResolvedCompositionLocals;
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = SetResolvedCompositionLocals;
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = SetResolvedCompositionLocals;
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> SET_LOCALS = SetResolvedCompositionLocals;

    public static final Function2<ComposeUiNode, Integer, Unit> SetCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = SetCompositeKeyHash;
    public static final Function2<ComposeUiNode, Integer, Unit> setCompoundKeyHash = SetCompositeKeyHash;
    public static final Function2<ComposeUiNode, Integer, Unit> setKeyHash = SetCompositeKeyHash;
    public static final Function2<ComposeUiNode, Integer, Unit> SET_KEY_HASH = SetCompositeKeyHash;

    public static final Function2<ComposeUiNode, Density, Unit> SetDensity = ComposeUiNode.Companion.getSetDensity();
    public static final Function2<ComposeUiNode, LayoutDirection, Unit> SetLayoutDirection = ComposeUiNode.Companion.getSetLayoutDirection();
    public static final Function2<ComposeUiNode, ViewConfiguration, Unit> SetViewConfiguration = ComposeUiNode.Companion.getSetViewConfiguration();
}
