package ub;
/** = kotlin.enums.EnumEntries */
public interface EnumEntries extends java.util.List {
}
