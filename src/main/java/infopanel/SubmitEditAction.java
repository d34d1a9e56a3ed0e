/*
 * Three-argument callback for an edit suggestion: it checks the name and description, sets the
 * view model's auth-required state to false and then calls submitEditSuggestion with the same
 * three values.
 */
package infopanel;

import android.net.Uri;

import nb.Unit;

final class SubmitEditAction extends bc.Lambda implements ac.Function3 {
    final InfoPanelViewModel viewModel;

    SubmitEditAction(InfoPanelViewModel viewModel) {
        super(3);
        this.viewModel = viewModel;
    }

    public final void submit(String name, String description, Uri photoUri) {
        // Only name and description are null-checked; photoUri is not, so a null photo reaches
        // submitEditSuggestion.
        bc.Intrinsics.i(name, "name");
        bc.Intrinsics.i(description, "description");
        // The flag is cleared before submitting, so it is already false when submitEditSuggestion
        // runs.
        this.viewModel.getAuthRequired().setValue(Boolean.FALSE);
        this.viewModel.submitEditSuggestion(name, description, photoUri);
    }

    @Override
    public Object invoke(Object name, Object description, Object photoUri) {
        // The arguments are cast without a check, so a wrong type throws ClassCastException before
        // anything is changed.
        this.submit((String) name, (String) description, (Uri) photoUri);
        return Unit.INSTANCE;
    }
}
