package c0;
/** second name of androidx.compose.foundation.layout.RowScope (c0.m0_2) */
public interface RowScope extends m0_2 {}
