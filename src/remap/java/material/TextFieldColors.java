package material;
/** = androidx.compose.material3.TextFieldColors (the search field's name) */
public abstract class TextFieldColors extends s0.l3_2 {
    private TextFieldColors() {}
}
