package com.google.gson.reflect;
/** javac-only shadow of com.google.gson.reflect.TypeToken with the members the Java uses */
public class TypeToken<T> {
    protected TypeToken() { throw null; }
    public final java.lang.reflect.Type d() { throw null; }             // getType
    public final java.lang.reflect.Type getType() { throw null; }
}
