/*
 * Renders a message as indented text by reflection. a() writes a "# " header, d() finds the
 * message's getters and decides which fields to print, and b() writes each value on its own line
 * under a snake_case name. Nested messages and map entries print as brace blocks two spaces
 * deeper, while lists and maps expand to one line per element. Unknown fields in zzc are appended
 * last through their own g().
 */
package com.google.android.gms.internal.auth;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

abstract class b3_2 {
    /**
     * Read-only once the static block fills it with spaces; c() copies slices of it.
     */
    private static final char[] a = new char[80];

    static {
        Arrays.fill(a, ' ');
    }


    /**
     * Each List element and each Map entry is printed under the same name and indent, so a
     * three-item list yields three lines; a map entry then reaches the Map.Entry branch below.
     */
    static void b(StringBuilder stringBuilder, int i, String str, Object obj) {
        if (obj instanceof List) {
            for (Object innerValue : (List) obj) {
                b(stringBuilder, i, str, innerValue);
            }
        } else if (obj instanceof Map) {
            Map map = (Map) obj;
            for (Map.Entry innerEntry : (Set<Map.Entry>) map.entrySet()) {
                b(stringBuilder, i, str, innerEntry);
            }
        } else {
            stringBuilder.append('\n');
            c(i, stringBuilder);
            if (!str.isEmpty()) {
                // camelCase field name to snake_case
                StringBuilder stringBuilder2 = new StringBuilder();
                // The first character is lowercased without an underscore, and every later
                // uppercase letter gets one before it, so "AccountName" becomes "account_name" and
                // "ID" becomes "i_d".
                stringBuilder2.append(Character.toLowerCase(str.charAt(0)));
                for (int i2 = 1; i2 < str.length(); i2++) {
                    char charAt = str.charAt(i2);
                    if (Character.isUpperCase(charAt)) {
                        stringBuilder2.append("_");
                    }
                    stringBuilder2.append(Character.toLowerCase(charAt));
                }
                str = stringBuilder2.toString();
            }
            stringBuilder.append(str);
            if (obj instanceof String) {
                stringBuilder.append(": \"");
                String text = (String) obj;
                // The string is turned into bytes with charset g2_2.b, wrapped in n1_2, passed
                // through the same o3_2.a used for q1_2 values, and then quoted.
                stringBuilder.append(o3_2.a(new n1_2(text.getBytes(g2_2.b))));
                stringBuilder.append('\"');
            } else if (obj instanceof q1_2) {
                stringBuilder.append(": \"");
                String escaped = o3_2.a((q1_2) obj);
                stringBuilder.append(escaped);
                stringBuilder.append('\"');
            } else if (obj instanceof c2_2) {
                stringBuilder.append(" {");
                d((c2_2) obj, stringBuilder, i + 2);
                stringBuilder.append("\n");
                c(i, stringBuilder);
                stringBuilder.append("}");
            } else if (obj instanceof Map.Entry) {
                stringBuilder.append(" {");
                Map.Entry entry = (Map.Entry) obj;
                b(stringBuilder, i + 2, "key", entry.getKey());
                b(stringBuilder, i + 2, "value", entry.getValue());
                stringBuilder.append("\n");
                c(i, stringBuilder);
                stringBuilder.append("}");
            } else {
                stringBuilder.append(": ");
                stringBuilder.append(obj);
            }
        }
    }

    /**
     * Appends i spaces, at most 80 at a time, so i = 170 appends 80, 80, then 10; a zero or
     * negative count appends nothing.
     */
    private static void c(int i, StringBuilder stringBuilder) {
        while (i > 0) {
            int i2 = 80;
            if (i <= 80) {
                i2 = i;
            }
            stringBuilder.append(a, 0, i2);
            i -= i2;
        }
    }

    private static void d(z2_2 message, StringBuilder stringBuilder, int i) {
        HashSet<String> hashSet = new HashSet<>();
        Map hashMap = new HashMap();
        Map treeMap = new TreeMap();
        // Only non-static methods whose names have three or more characters count. Every
        // set-prefixed name goes into hashSet whatever its visibility or parameters, while public
        // no-argument has- and get- methods go into hashMap and treeMap.
        for (Method method : message.getClass().getDeclaredMethods()) {
            if (!Modifier.isStatic(method.getModifiers())) {
                if (method.getName().length() >= 3) {
                    if (method.getName().startsWith("set")) {
                        hashSet.add(method.getName());
                    } else if (Modifier.isPublic(method.getModifiers()) && method.getParameterTypes().length == 0) {
                        if (method.getName().startsWith("has")) {
                            hashMap.put(method.getName(), method);
                        } else if (method.getName().startsWith("get")) {
                            treeMap.put(method.getName(), method);
                        }
                    }
                }
            }
        }
        // treeMap sorts by getter name, so fields print alphabetically, e.g. getAge before
        // getName.
        for (Map.Entry entry : (Set<Map.Entry>) treeMap.entrySet()) {
            String substring = ((String) entry.getKey()).substring(3);
            // A List-returning getter such as getTagsList prints under "Tags", which b() turns
            // into "tags". OrBuilderList getters and a bare getList skip this branch, and a getter
            // failing the return-type check falls through to the setter test.
            if (substring.endsWith("List") && !substring.endsWith("OrBuilderList") && !substring.equals("List")) {
                Method listGetter = (Method) entry.getValue();
                if (listGetter != null && listGetter.getReturnType().equals(List.class)) {
                    b(stringBuilder, i, substring.substring(0, substring.length() - 4), c2_2.h(listGetter, message));
                    continue;
                }
            }
            if (substring.endsWith("Map") && !substring.equals("Map")) {
                Method mapGetter = (Method) entry.getValue();
                // A Map getter must also be public and not marked @Deprecated; getLabelsMap prints
                // under "Labels".
                if (mapGetter != null && mapGetter.getReturnType().equals(Map.class)
                        && !mapGetter.isAnnotationPresent(Deprecated.class) && Modifier.isPublic(mapGetter.getModifiers())) {
                    b(stringBuilder, i, substring.substring(0, substring.length() - 3), c2_2.h(mapGetter, message));
                    continue;
                }
            }
            // Other getters print only when a matching set-method exists. A name ending in "Bytes"
            // is dropped when the getter without that suffix exists, so getNameBytes is skipped
            // beside getName.
            if (hashSet.contains("set".concat(String.valueOf(substring))) && (!substring.endsWith("Bytes")
                    || !treeMap.containsKey("get".concat(String.valueOf(substring.substring(0, substring.length() - 5)))))) {
                Method getter = (Method) entry.getValue();
                Method hasMethod = (Method) hashMap.get("has".concat(String.valueOf(substring)));
                if (getter != null) {
                    Object value = c2_2.h(getter, message);
                    // Without a has-method, fields holding their default value are skipped
                    boolean print = false;
                    // The float and double tests use raw bits, so -0.0 counts as set while 0.0
                    // does not. A message is compared by identity with its own e(), an enum with
                    // ordinal 0 is skipped, and an unrecognized type always prints.
                    if (hasMethod == null) {
                        if (value instanceof Boolean) {
                            if (((Boolean) value).booleanValue()) {
                                print = true;
                            }
                        } else if (value instanceof Integer) {
                            if (((Integer) value).intValue() != 0) {
                                print = true;
                            }
                        } else if (value instanceof Float) {
                            if (Float.floatToRawIntBits(((Float) value).floatValue()) != 0) {
                                print = true;
                            }
                        } else if (value instanceof Double) {
                            if (Double.doubleToRawLongBits(((Double) value).doubleValue()) != 0) {
                                print = true;
                            }
                        } else {
                            if (value instanceof String) {
                                if (!value.equals("")) {
                                    print = true;
                                }
                            } else if (value instanceof q1_2) {
                                if (!value.equals(q1_2.w)) {
                                    print = true;
                                }
                            } else if (value instanceof z2_2) {
                                if (value != ((z2_2) value).e()) {
                                    print = true;
                                }
                            } else if (value instanceof Enum) {
                                if (((Enum) value).ordinal() != 0) {
                                    print = true;
                                }
                            } else {
                                print = true;
                            }
                        }
                    } else if (((Boolean) c2_2.h(hasMethod, message)).booleanValue()) {
                        print = true;
                    }
                    if (print) {
                        b(stringBuilder, i, substring, value);
                    }
                }
            }
        }
        // zzc is read after casting to c2_2; when it is non-null, its g() appends at the same
        // indent.
        s3_2 unknownFields = ((c2_2) message).zzc;
        if (unknownFields != null) {
            unknownFields.g(stringBuilder, i);
        }
    }

    /**
     * Output starts with "# " and str, and b() begins every field with a newline, so a message
     * with one name field gives "# str" followed by a line holding name: "x".
     */
    static String a(z2_2 message, String str) {
        StringBuilder sb = new StringBuilder();
        sb.append("# ");
        sb.append(str);
        d(message, sb, 0);
        return sb.toString();
    }
}
