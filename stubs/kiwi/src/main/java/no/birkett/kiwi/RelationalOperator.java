package no.birkett.kiwi;

/** Stand-in (stubs/kiwi): how an expression compares with zero. */
public enum RelationalOperator {
    OP_LE, OP_GE, OP_EQ
}
