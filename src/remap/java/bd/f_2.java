/*
 * Relational operators for constraints: less-or-equal, greater-or-equal and equal.
 */
package bd;
/** = no.birkett.kiwi.RelationalOperator */
public enum f_2 {
    OP_LE, OP_GE, OP_EQ
}
