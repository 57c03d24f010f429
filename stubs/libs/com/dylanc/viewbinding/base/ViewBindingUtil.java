/*
 * Stand-in for the third-party ViewBinding helper library (package com.dylanc.viewbinding.base).
 * Why: the library is not served by any registry reachable from this build.
 * What it does instead: finds the ViewBinding class named as a type argument of the owner's generic
 * superclass (e.g. BaseBindingActivity<LoginActivityBinding>), walking up from owner.getClass(), and
 * calls that binding class's generated static inflate(...) method by reflection.
 */
package com.dylanc.viewbinding.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class ViewBindingUtil {

    private ViewBindingUtil() {
    }

    /** Calls Binding.inflate(LayoutInflater) for the owner's binding type argument. */
    @SuppressWarnings("unchecked")
    public static <VB extends ViewBinding> VB inflateWithGeneric(Object owner, LayoutInflater inflater) {
        Class<?> bindingClass = findBindingClass(owner);
        return (VB) invoke(bindingClass, new Class<?>[]{LayoutInflater.class}, inflater);
    }

    /** Calls Binding.inflate(LayoutInflater, ViewGroup, boolean) for the owner's binding type argument. */
    @SuppressWarnings("unchecked")
    public static <VB extends ViewBinding> VB inflateWithGeneric(Object owner, LayoutInflater inflater,
                                                                 ViewGroup parent, boolean attachToParent) {
        Class<?> bindingClass = findBindingClass(owner);
        return (VB) invoke(bindingClass,
                new Class<?>[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                inflater, parent, attachToParent);
    }

    private static Class<?> findBindingClass(Object owner) {
        Class<?> cls = owner.getClass();
        while (cls != null && cls != Object.class) {
            Type superType = cls.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                for (Type arg : ((ParameterizedType) superType).getActualTypeArguments()) {
                    if (arg instanceof Class<?> && ViewBinding.class.isAssignableFrom((Class<?>) arg)) {
                        return (Class<?>) arg;
                    }
                }
            }
            cls = cls.getSuperclass();
        }
        throw new IllegalArgumentException("No ViewBinding type argument found in the superclasses of "
                + owner.getClass().getName());
    }

    private static Object invoke(Class<?> bindingClass, Class<?>[] parameterTypes, Object... args) {
        try {
            Method inflate = bindingClass.getMethod("inflate", parameterTypes);
            return inflate.invoke(null, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException("Inflating " + bindingClass.getName() + " failed", cause);
        } catch (NoSuchMethodException | IllegalAccessException e) {
            throw new IllegalStateException("Cannot call " + bindingClass.getName() + ".inflate", e);
        }
    }
}
