package no.birkett.kiwi;

/** Stand-in (stubs/kiwi): a named unknown whose value the Solver sets in updateVariables. */
public class Variable {
    private final String name;
    private double value;

    public Variable(String name) {
        this.name = name;
    }

    public double getValue() {
        return value;
    }

    void setValue(double value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return name + "=" + value;
    }
}
