package kc;
/** second alias of kotlin.text.StringsKt: the members are those of kc.StringsKt */
public final class m_2 extends StringsKt {
    private m_2() {}
}
