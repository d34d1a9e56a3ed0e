/*
 * Shows a dialog where the user can edit a place name, write a description and attach a photo,
 * then hand all three to onSubmit. SuggestEditDialog keeps the edited name, description and photo
 * URI in remembered Compose state and builds the dialog content as a lambda that RotatableDialog
 * renders at the given elevation. PhotoPickerButton owns the two activity-result launchers and
 * reports each chosen URI upward through onPhotoPicked, which writes photoUri and so swaps the
 * placeholder drawable for the loaded image. Nothing reaches the caller until submit is pressed.
 * The close icon and the dialog's own dismissal only call onDismiss.
 */
package infopanel

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Divider
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.surfaceColorAtElevation
import androidx.compose.material3.DropdownMenu
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import androidx.compose.ui.unit.Dp
import app.ar.DialogsKt
import app.search.SurfacesKt
import app.theme.cardBorder
import tips.routes.peakvisor.R
import tips.routes.peakvisor.view.ViewUtils
import tooltip.ButtonsKt
import tooltip.PopupAlignment

/**
 * The name parameter seeds the editable name field and is also the baseline for deciding whether
 * anything changed. The elevation value is forwarded untouched to RotatableDialog.
 */
@Composable
fun SuggestEditDialog(
    name: String,
    elevation: Float,
    onDismiss: () -> Unit,
    onSubmit: (name: String, description: String, photo: Uri?) -> Unit
) {
    // Stays null until the picker reports a URI. A null gallery result sets it back to null, which
    // brings back the placeholder icon.
    var photoUri by remember {
        mutableStateOf<Uri?>(null)
    }
    // Empty for the first frame, then filled from name by the effect below.
    var myName by remember {
        mutableStateOf("")
    }
    // Keyed on name, so a new name from the caller overwrites whatever the user typed. Recomposing
    // with the same name leaves the user's edits alone.
    LaunchedEffect(name) {
        myName = name
    }
    var description by remember {
        mutableStateOf("")
    }
    // Built as a lambda and passed to RotatableDialog, which decides where to compose it. It reads
    // the three state values above, so editing any of them updates the content.
    val body: @Composable (c0.c_2) -> Unit = {
        BoxWithConstraints {
            // Read inside BoxWithConstraints so the column width can follow the space the dialog
            // gets. At 600.dp the column takes 0.6 of it, which is 360.dp. At 400.dp or less it
            // fills the whole width.
            val maxWdp = maxWidth
            Surface( shape = MaterialTheme.shapes.extraLarge) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth(if (maxWdp > 400.dp) 0.6f else 1f)
                ) {
                    Row (
                        modifier = Modifier
                            .fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Borderless single-line editor for the name, styled as a bold title. The
                        // weight gives it all the row width left after the 40.dp close button.
                        BasicTextField(
                            value = myName,
                            onValueChange = {myName = it },
                            modifier = Modifier
                                .weight(1f)
                                .padding(start = 16.dp),
                            textStyle = MaterialTheme.typography.titleMedium.copy(
                                color = MaterialTheme.colorScheme.onSurface,
                                fontWeight = FontWeight.Bold
                            ),
                            keyboardOptions = KeyboardOptions(
                                keyboardType = KeyboardType.Text,
                                imeAction = ImeAction.Done
                            ),
                            maxLines = 1
                        )
                        val closeIcon: @Composable (c0.RowScope) -> Unit = {
                            Icon(Icons.Default.Close, contentDescription = null)
                        }
                        // The close button only calls onDismiss. The edited values are not passed
                        // anywhere.
                        ButtonsKt.OutlinedButton(ac.a_2 { onDismiss() }, false, true, PopupAlignment.BOTTOM_START,
                            Modifier.size(40.dp), closeIcon as ac.Function3<*, *, *, *>, currentComposer as u0.Composer, 0, 0)
                    }
                    Column(
                        modifier = Modifier
                            .padding(start = 16.dp, top = 4.dp, end = 16.dp)
                    ) {
                        OutlinedTextField(
                            value = description,
                            onValueChange = {description = it},
                            modifier = Modifier
                                .height(60.dp)
                                .fillMaxWidth(),
                            placeholder = { Text(stringResource(R.string.description)) }
                        )
                        Spacer(modifier = Modifier.size(8.dp))
                        Row (
                            modifier = Modifier
                                .fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Preview slot with a fixed size of 60 by 50 dp. A picked photo is
                            // cropped and clipped to the medium shape. Without a photo, the
                            // ic_photo drawable sits on the same background and border.
                            if (photoUri != null) {
                                AsyncImage(
                                    model = photoUri,
                                    contentDescription = null,
                                    modifier = Modifier
                                        .width(60.dp)
                                        .height(50.dp)
                                        .clip(MaterialTheme.shapes.medium)
                                        .background(
                                            MaterialTheme.colorScheme.surfaceColorAtElevation(Dp(SurfacesKt.getSurfaceElevation())),
                                            MaterialTheme.shapes.medium
                                        )
                                        .border(cardBorder(), MaterialTheme.shapes.medium),
                                    contentScale = ContentScale.Crop
                                )
                            } else {
                                Image(
                                    painter = painterResource(id = R.drawable.ic_photo),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .width(60.dp)
                                        .height(50.dp)
                                        .background(
                                            MaterialTheme.colorScheme.surfaceColorAtElevation(Dp(SurfacesKt.getSurfaceElevation())),
                                            MaterialTheme.shapes.medium
                                        )
                                        .border(cardBorder(), MaterialTheme.shapes.medium)
                                )
                            }
                            Spacer(modifier = Modifier.size(8.dp))
                            // The weight gives the picker button all the width left after the
                            // preview and the spacer.
                            Box(modifier = Modifier.weight(1f)) {
                                PhotoPickerButton(onPhotoPicked = { photoUri = it })
                            }
                        }
                        Row (
                            modifier = Modifier
                                .fillMaxWidth(),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Submit passes the current name, description and photo exactly as
                            // they are, without trimming. The computed boolean is true only when
                            // the name is non-empty and something differs from the start. For
                            // example, with name "Col", leaving everything untouched gives false,
                            // and typing a description gives true. Clearing the name gives false
                            // whatever else was added.
                            ButtonsKt.OutlinedButtonWithText(
                                ac.a_2 {onSubmit(myName, description, photoUri)},
                                R.string.submit,
                                Modifier.width(200.dp),
                                true,
                                true,
                                (description.isNotEmpty() || myName != name || photoUri != null)
                                        && myName.isNotEmpty(),
                                null, 0f, currentComposer as u0.Composer, 0, 0xC0
                            )
                        }
                    }
                }
            }
        }
    }
    // Hands the content lambda to RotatableDialog, together with elevation and a lambda that calls
    // onDismiss.
    DialogsKt.RotatableDialog(elevation, ac.a_2 { onDismiss() }, null, body as ac.Function3<*, *, *, *>, currentComposer as u0.Composer, 0, 4)
}

/**
 * Button that opens a menu offering a camera capture or a gallery pick. Each gallery result and
 * each successful capture goes to onPhotoPicked.
 */
@Composable
private fun PhotoPickerButton(
    onPhotoPicked: (Uri?) -> Unit,
) {
    // Gallery route. GetContent returns null when the user backs out, and that null is forwarded
    // as well, so cancelling clears any earlier photo.
    val getContentLauncherByUser = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.GetContent(),
        onResult = { uri ->
            onPhotoPicked(uri)
        }
    )
    // Remembered so the camera target survives the recomposition that closes the menu
    var photoUriFromCamera by remember { mutableStateOf<Uri>(Uri.EMPTY) }
    // Camera route. TakePicture writes into the URI given at launch and reports only a boolean, so
    // the URI itself is kept in photoUriFromCamera for the callback.
    val getContentLauncherFromCamera = rememberLauncherForActivityResult(
        contract = object : ActivityResultContracts.TakePicture() {
            override fun createIntent(context: Context, input: Uri): Intent {
                return super.createIntent(context, input)
            }
        },
        onResult = { success ->
            if (success) {
                // A failed or cancelled capture leaves the current photo unchanged.
                onPhotoPicked(photoUriFromCamera)
            }
        }
    )
    // Controls whether the dropdown is open. The button toggles it. Each menu item and any outside
    // dismissal closes it.
    var expanded = remember {
        mutableStateOf(false)
    }
    ButtonsKt.OutlinedButtonWithText(
        ac.a_2 { expanded.value = !expanded.value },
        R.string.attach_photo,
        Modifier.fillMaxWidth().height(50.dp),
        false,
        true,
        true,
        MaterialTheme.shapes.medium as n1.Shape,
        0f, currentComposer as u0.Composer, 0, 0
    )
    DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
        // The target URI is created and stored before launching, so the result callback reads the
        // same URI the camera wrote to.
        DropdownMenuItem(
            text = { Text(stringResource(R.string.take_photo)) },
            onClick = {
                photoUriFromCamera = ViewUtils.createCameraImageUri()
                getContentLauncherFromCamera.launch(photoUriFromCamera)
                expanded.value = false
            }
        )
        Divider()
        DropdownMenuItem(
            text = { Text(stringResource(R.string.choose_from_gallery)) },
            onClick = {
                getContentLauncherByUser.launch("image/*")
                expanded.value = false
            }
        )
    }
}
