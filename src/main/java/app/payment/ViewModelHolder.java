/*
 * Holds a RequestExecutor, which the constructor rejects if null.
 */
package app.payment;

public final class ViewModelHolder {
    public final RequestExecutor viewModel;

    public ViewModelHolder(RequestExecutor viewModel) {
        viewModel.getClass();
        this.viewModel = viewModel;
    }
}
