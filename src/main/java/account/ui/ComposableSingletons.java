/*
 * Holds one composable-lambda wrapper for each user-screen content class. Each wrapper is built by
 * ComposableLambdaKt.composableLambdaInstance from that class's shared instance and the same key
 * the class passes to traceEventStart. The wrappers are created in the static initializer when
 * this class first loads, so every reader gets the same objects rather than a new lambda per
 * composition. Classes that take a receiver scope become Function3; the rest take only the
 * composer and an int and become Function2.
 */
package account.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Composable lambdas of the user screen, each created once and shared.
 */
public final class ComposableSingletons {

    /**
     * The fields are static, so every getter returns the same wrapper whichever instance calls it;
     * this instance only gives the getters a receiver.
     */
    public static final ComposableSingletons instance = new ComposableSingletons();

    /**
     * Each key equals the one the wrapped class passes to traceEventStart; for example,
     * -1181150679 appears both here and in CaptureFromCameraLabel. Keep both sides matched when
     * editing. The false argument is composableLambdaInstance's tracked flag. These fields are
     * public, static and not final, so assigning one replaces the wrapper for every later reader.
     */
    public static Function2 captureFromCameraLabel = ComposableLambdaKt.composableLambdaInstance(-1181150679, false, CaptureFromCameraLabel.instance);
    public static Function2 selectFromLibraryLabel = ComposableLambdaKt.composableLambdaInstance(729910866, false, SelectFromLibraryLabel.instance);
    /**
     * itemSpacer and itemSpacerLarge take a LazyItemScope receiver, cancelCard takes a
     * ColumnScope, and the six button wrappers take a RowScope. signOutRow takes no receiver.
     */
    public static Function3 itemSpacer = ComposableLambdaKt.composableLambdaInstance(-1674398359, false, ItemSpacer.instance);
    public static Function3 itemSpacerLarge = ComposableLambdaKt.composableLambdaInstance(344557586, false, ItemSpacerLarge.instance);
    public static Function2 signOutRow = ComposableLambdaKt.composableLambdaInstance(-1980960844, false, SignOutRow.instance);
    public static Function3 cancelCard = ComposableLambdaKt.composableLambdaInstance(-724987143, false, CancelCard.instance);
    public static Function3 deleteButton = ComposableLambdaKt.composableLambdaInstance(-157187520, false, DeleteButton.instance);
    public static Function3 cancelTextButton = ComposableLambdaKt.composableLambdaInstance(260701182, false, CancelTextButton.instance);
    public static Function2 deleteAccountTitle = ComposableLambdaKt.composableLambdaInstance(1952755673, false, DeleteAccountTitle.instance);
    public static Function2 deleteAccountMessage = ComposableLambdaKt.composableLambdaInstance(14216376, false, DeleteAccountMessage.instance);
    public static Function3 signOutButton = ComposableLambdaKt.composableLambdaInstance(-862977329, false, SignOutButton.instance);
    public static Function3 cancelButton = ComposableLambdaKt.composableLambdaInstance(-187817203, false, CancelButton.instance);
    public static Function2 pleaseConfirmSignOut = ComposableLambdaKt.composableLambdaInstance(1900517160, false, PleaseConfirmSignOut.instance);
    public static Function2 signingOutWarning = ComposableLambdaKt.composableLambdaInstance(90613575, false, SigningOutWarning.instance);
    public static Function3 saveButton = ComposableLambdaKt.composableLambdaInstance(-304632338, false, SaveButton.instance);
    public static Function3 cancelEditButton = ComposableLambdaKt.composableLambdaInstance(-849504912, false, CancelEditButton.instance);
    public static Function2 editNameLabel = ComposableLambdaKt.composableLambdaInstance(-535649099, false, EditNameLabel.instance);
    /**
     * The ten wrappers from confirmDialog to preferenceListVariant have no getter in this class,
     * so they can be read only through these static fields.
     */
    public static Function2 confirmDialog = ComposableLambdaKt.composableLambdaInstance(1571588037, false, ConfirmDialog.instance);
    public static Function2 confirmDialogVariant = ComposableLambdaKt.composableLambdaInstance(715545455, false, ConfirmDialogVariant.instance);
    public static Function2 simpleAlertDialog = ComposableLambdaKt.composableLambdaInstance(-1695164489, false, SimpleAlertDialog.instance);
    public static Function2 simpleAlertDialogVariant = ComposableLambdaKt.composableLambdaInstance(33710689, false, SimpleAlertDialogVariant.instance);
    public static Function2 alertDialogWithText = ComposableLambdaKt.composableLambdaInstance(570564870, false, AlertDialogWithText.instance);
    public static Function2 alertDialogWithTextVariant = ComposableLambdaKt.composableLambdaInstance(739994672, false, AlertDialogWithTextVariant.instance);
    /**
     * Unlike the text wrappers, nameTextField, preferenceList and their variants feed fixed inputs
     * to their callees: a literal "Name" and values from TestData.
     */
    public static Function2 nameTextField = ComposableLambdaKt.composableLambdaInstance(-708352425, false, NameTextField.instance);
    public static Function2 nameTextFieldVariant = ComposableLambdaKt.composableLambdaInstance(1177264385, false, NameTextFieldVariant.instance);
    public static Function2 preferenceList = ComposableLambdaKt.composableLambdaInstance(780031223, false, PreferenceList.instance);
    public static Function2 preferenceListVariant = ComposableLambdaKt.composableLambdaInstance(1988771745, false, PreferenceListVariant.instance);

    /**
     * Each getter returns the field's current value, so a reassigned field is also seen through
     * its getter.
     */
    public final Function2 getCaptureFromCameraLabel() {
        return captureFromCameraLabel;
    }

    public final Function2 getDeleteAccountMessage() {
        return deleteAccountMessage;
    }

    public final Function3 getSignOutButton() {
        return signOutButton;
    }

    public final Function3 getCancelButton() {
        return cancelButton;
    }

    public final Function2 getPleaseConfirmSignOut() {
        return pleaseConfirmSignOut;
    }

    public final Function2 getSigningOutWarning() {
        return signingOutWarning;
    }

    public final Function3 getSaveButton() {
        return saveButton;
    }

    public final Function3 getCancelEditButton() {
        return cancelEditButton;
    }

    public final Function2 getEditNameLabel() {
        return editNameLabel;
    }

    public final Function2 getSelectFromLibraryLabel() {
        return selectFromLibraryLabel;
    }

    public final Function3 getItemSpacer() {
        return itemSpacer;
    }

    public final Function3 getItemSpacerLarge() {
        return itemSpacerLarge;
    }

    public final Function2 getSignOutRow() {
        return signOutRow;
    }

    public final Function3 getCancelCard() {
        return cancelCard;
    }

    public final Function3 getDeleteButton() {
        return deleteButton;
    }

    public final Function3 getCancelTextButton() {
        return cancelTextButton;
    }

    public final Function2 getDeleteAccountTitle() {
        return deleteAccountTitle;
    }
}
