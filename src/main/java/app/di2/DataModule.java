/*
 * Provides two static factories: one returns the default Firestore instance cached in the
 * registered Firestore component, the other builds a Moshi whose only added factory is made from
 * JSONObjectAdapter's annotated methods. The Moshi path reflects over JSONObjectAdapter and each
 * superclass below Object. It sorts every @ToJson and @FromJson method into a delegate-style or
 * single-value entry, and throws IllegalArgumentException on bad signatures or duplicates. The two
 * entry lists then become one AdapterMethodsFactory, which is inserted into the builder before
 * build is called. Nothing is cached between createAdapterFactory calls, so each call repeats the
 * reflection.
 */
package app.di2;

import json.AdapterMethod;
import json.AdapterMethodEntry;
import json.AdapterMethodsFactory;
import json.Builder;
import json.DelegateAdapterMethod;
import com.squareup.moshi.FromJson;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.ToJson;

import jsonutil.JsonUtil;

import components.ComponentHolder;

import firestore.FirestoreComponent;

import app.util.CommonUtils;

import com.calvitra.android.data.model.JSONObjectAdapter;
import com.google.firebase.firestore.FirebaseFirestore;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Provider;

public abstract class DataModule implements Provider {
    /**
     * A missing component goes to checkNotNull with a message before anything else is touched. The
     * lookup and the store both run while holding the component's monitor, so concurrent callers
     * share one stored instance instead of each storing their own; "(default)" is the only key
     * this method reads or writes.
     */
    public static FirebaseFirestore getFirestore() {
        FirestoreComponent component = (FirestoreComponent) ComponentHolder.getInstance().get(FirestoreComponent.class);
        CommonUtils.checkNotNull(component, "Firestore component is not present.");
        synchronized (component) {
            FirebaseFirestore firebaseFirestore = (FirebaseFirestore) component.instances.get("(default)");
            if (firebaseFirestore != null) {
                return firebaseFirestore;
            }
            // On a cache miss the component's context, database id, settings, auth provider and
            // executor are handed to FirebaseFirestore.a. The result is stored before returning,
            // so the next call takes the early return above.
            FirebaseFirestore created = FirebaseFirestore.a(component.context, component.databaseId, component.settings, component.authProvider, component.executor);
            component.instances.put("(default)", created);
            return created;
        }
    }

    public static Moshi createAdapterFactory() {
        JSONObjectAdapter adapter = JSONObjectAdapter.INSTANCE;
        Builder builder = new Builder(0);
        // The shared adapter instance is null-checked before any reflection, so a missing INSTANCE
        // fails at once with a clear message.
        if (adapter == null) {
            throw new IllegalArgumentException("adapter == null");
        }
        List<AdapterMethodEntry> toJsonMethods = new ArrayList();
        List<AdapterMethodEntry> fromJsonMethods = new ArrayList();
        Class<JSONObjectAdapter> cls = JSONObjectAdapter.class;
        // Walks JSONObjectAdapter, then each superclass, stopping before Object so Object's
        // methods are never scanned; getDeclaredMethods includes private methods, which is why
        // each annotated one is made accessible.
        for (Class superclass = cls; superclass != Object.class; superclass = superclass.getSuperclass()) {
            for (Method method : superclass.getDeclaredMethods()) {
                AdapterMethodEntry adapterMethod;
                if (method.isAnnotationPresent(ToJson.class)) {
                    method.setAccessible(true);
                    Type genericReturnType = method.getGenericReturnType();
                    Type[] genericParameterTypes = method.getGenericParameterTypes();
                    Annotation[][] parameterAnnotations = method.getParameterAnnotations();
                    // Every parameter after the writer and the value must be a JsonAdapter delegate
                    boolean delegatesOnly = false;
                    // Example: void toJson(JsonWriter w, JSONObject v, JsonAdapter<String> d) has
                    // JsonWriter first and a void return, and index 2 is a ParameterizedType with
                    // raw type JsonAdapter, so delegatesOnly stays true; a plain String at index 2
                    // sets it false and breaks out.
                    if (genericParameterTypes.length >= 2 && genericParameterTypes[0] == JsonWriter.class && genericReturnType == Void.TYPE) {
                        delegatesOnly = true;
                        int length = genericParameterTypes.length;
                        for (int i = 2; i < length; i++) {
                            Type type = genericParameterTypes[i];
                            if (!(type instanceof ParameterizedType)) {
                                delegatesOnly = false;
                                break;
                            } else if (((ParameterizedType) type).getRawType() != JsonAdapter.class) {
                                delegatesOnly = false;
                                break;
                            }
                        }
                    }
                    if (delegatesOnly) {
                        // The delegate-style writer is keyed by the value parameter's type and its
                        // JSON-qualifier annotations, so two writers for one type can coexist only
                        // if those annotations differ.
                        adapterMethod = new DelegateAdapterMethod(genericParameterTypes[1], JsonUtil.jsonAnnotations(parameterAnnotations[1]), adapter, method, genericParameterTypes.length, 2, true, 0);
                    } else if (genericParameterTypes.length != 1 || genericReturnType == Void.TYPE) {
                        throw new IllegalArgumentException("Unexpected signature for " + method + ".\n@ToJson method signatures may have one of the following structures:\n    <any access modifier> void toJson(JsonWriter writer, T value) throws <any>;\n    <any access modifier> void toJson(JsonWriter writer, T value, JsonAdapter<any> delegate, <any more delegates>) throws <any>;\n    <any access modifier> R toJson(T value) throws <any>;\n");
                    } else {
                        Type valueType = genericParameterTypes[0];
                        Set noAnnotations = JsonUtil.NO_ANNOTATIONS;
                        Set methodAnnotations = JsonUtil.jsonAnnotations(method.getAnnotations());
                        Set parameterAnnotationSet = JsonUtil.jsonAnnotations(parameterAnnotations[0]);
                        boolean z = false;
                        // Nullability is read from the annotation's simple name alone, so a
                        // Nullable annotation from any package marks the value parameter as
                        // nullable.
                        for (Annotation annotationType : parameterAnnotations[0]) {
                            if (annotationType.annotationType().getSimpleName().equals("Nullable")) {
                                z = true;
                                break;
                            }
                        }
                        adapterMethod = new AdapterMethod(valueType, parameterAnnotationSet, adapter, method, genericParameterTypes.length, z, genericParameterTypes, genericReturnType, parameterAnnotationSet, methodAnnotations, 0);
                    }
                    // Duplicates are checked only within the @ToJson list, by type plus annotation
                    // set; the first method found keeps the slot and the second raises the
                    // exception naming both.
                    AdapterMethodEntry conflicting = AdapterMethodsFactory.findMatching(toJsonMethods, adapterMethod.type, adapterMethod.annotations);
                    if (conflicting != null) {
                        throw new IllegalArgumentException("Conflicting @ToJson methods:\n    " + conflicting.method + "\n    " + adapterMethod.method);
                    }
                    toJsonMethods.add(adapterMethod);
                }
                // Checked independently of @ToJson, so a method carrying both annotations is
                // registered in both lists, each under its own signature rules.
                if (method.isAnnotationPresent(FromJson.class)) {
                    method.setAccessible(true);
                    Type genericReturnType = method.getGenericReturnType();
                    Set noAnnotations = JsonUtil.NO_ANNOTATIONS;
                    Set<Annotation> methodAnnotations = JsonUtil.jsonAnnotations(method.getAnnotations());
                    Type[] genericParameterTypes = method.getGenericParameterTypes();
                    Annotation[][] parameterAnnotations = method.getParameterAnnotations();
                    // Every parameter after the reader must be a JsonAdapter delegate
                    boolean delegatesOnly = false;
                    // The reader form needs JsonReader first and a non-void return; with the
                    // reader as the only parameter the loop never runs, so JSONObject
                    // fromJson(JsonReader) still counts as delegate form.
                    if (genericParameterTypes.length >= 1 && genericParameterTypes[0] == JsonReader.class && genericReturnType != Void.TYPE) {
                        delegatesOnly = true;
                        int length = genericParameterTypes.length;
                        for (int i = 1; i < length; i++) {
                            Type type = genericParameterTypes[i];
                            if (!(type instanceof ParameterizedType)) {
                                delegatesOnly = false;
                                break;
                            } else if (((ParameterizedType) type).getRawType() != JsonAdapter.class) {
                                delegatesOnly = false;
                                break;
                            }
                        }
                    }
                    if (delegatesOnly) {
                        // Reader-style entries are keyed by the return type and the method's own
                        // JSON-qualifier annotations, not by any parameter annotation.
                        adapterMethod = new DelegateAdapterMethod(genericReturnType, methodAnnotations, adapter, method, genericParameterTypes.length, 1, true, 1);
                    } else if (genericParameterTypes.length != 1 || genericReturnType == Void.TYPE) {
                        throw new IllegalArgumentException("Unexpected signature for " + method + ".\n@FromJson method signatures may have one of the following structures:\n    <any access modifier> R fromJson(JsonReader jsonReader) throws <any>;\n    <any access modifier> R fromJson(JsonReader jsonReader, JsonAdapter<any> delegate, <any more delegates>) throws <any>;\n    <any access modifier> R fromJson(T value) throws <any>;\n");
                    } else {
                        Set parameterAnnotationSet = JsonUtil.jsonAnnotations(parameterAnnotations[0]);
                        boolean z = false;
                        for (Annotation annotationType : parameterAnnotations[0]) {
                            if (annotationType.annotationType().getSimpleName().equals("Nullable")) {
                                z = true;
                                break;
                            }
                        }
                        adapterMethod = new AdapterMethod(genericReturnType, methodAnnotations, adapter, method, genericParameterTypes.length, z, genericParameterTypes, genericReturnType, parameterAnnotationSet, methodAnnotations, 1);
                    }
                    AdapterMethodEntry conflicting = AdapterMethodsFactory.findMatching(fromJsonMethods, adapterMethod.type, adapterMethod.annotations);
                    if (conflicting != null) {
                        throw new IllegalArgumentException("Conflicting @FromJson methods:\n    " + conflicting.method + "\n    " + adapterMethod.method);
                    }
                    fromJsonMethods.add(adapterMethod);
                }
            }
        }
        // An adapter hierarchy with no annotated methods is rejected rather than turned into an
        // empty factory.
        if (toJsonMethods.isEmpty() && fromJsonMethods.isEmpty()) {
            throw new IllegalArgumentException("Expected at least one @ToJson or @FromJson method on " + cls.getName());
        }
        AdapterMethodsFactory adapterMethodsFactory = new AdapterMethodsFactory(toJsonMethods, fromJsonMethods);
        // The factory goes in at the builder's insertion index, which is then advanced so a later
        // insertion lands after it, not ahead of it.
        builder.factories.add(builder.insertionIndex, adapterMethodsFactory);
        builder.insertionIndex++;
        return builder.build();
    }
}
