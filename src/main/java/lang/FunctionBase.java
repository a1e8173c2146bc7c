package lang;

/**
 * lambdas.FunctionBase under the name some function objects extend.
 */
public abstract class FunctionBase extends lambdas.FunctionBase {
    public FunctionBase(int arity) {
        super(arity);
    }
}
