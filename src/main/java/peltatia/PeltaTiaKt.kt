/*
 * Shows a trail's details in a dialog: the name with inline editing, share and close buttons, a
 * snapshot image beside stat cells, an interactive elevation profile, and an action bar that swaps
 * to cancel and confirm buttons while trimming. PeltaTia reads the view model's LiveData and
 * Compose state and passes plain values to PeltaTiaContent. PeltaTiaContent keeps only UI state:
 * name editing, measured sizes, whether the graph is touched, and menu visibility. Every user
 * action leaves PeltaTiaContent through a callback, which PeltaTia routes to a view model method
 * or to the caller. The elevation graph is a ProfileView hosted through AndroidView, whose raw
 * touches go to the view model's listener.
 */
package peltatia

import android.graphics.Bitmap
import android.graphics.PointF
import android.view.MotionEvent
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.systemGestureExclusion
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Place
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.PopupProperties
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import app.colors.surfaceBackground
import tooltip.PopupAlignment as ButtonCorner
import app.components.PopupButton
import app.animation.AnimatedFadeVisibility as SlidingPanel
import app.components.keyboardAsState
import app.theme.cardBorder
import app.theme.popupMaxWidth
import app.theme.spacingMedium
import app.theme.spacingSmall
import infopanel.menuItem
import tips.routes.peakvisor.R
import tips.routes.peakvisor.view.custom.ProfileView
import tips.routes.peakvisor.model.source.roomdatabase.Trail
import tips.routes.peakvisor.model.source.roomdatabase.TrailStats

/**
 * Collects the LiveData fields with observeAsState and reads the other fields as Compose state, so
 * the dialog recomposes when either kind changes. A trail whose type is "#tracked" counts as
 * recorded. While trail is still null, the name is empty, pointCount is 0 and isRecorded is null.
 */
@Composable
fun PeltaTia(
    trailVM: PeltaTiaViewModel,
    showSharePopup: Boolean,
    sharePopup: (String, PeltaTiaViewModel) -> Unit,
    onExportClicked: (String, PeltaTiaViewModel) -> Unit,
    onTeleportClicked: (Trail, String, Boolean) -> Unit,
    onDismiss: () -> Unit
) {
    val trail = trailVM.trail.observeAsState()
    val stats = trailVM.stats.observeAsState()
    val currentImage = trailVM.snapshot.observeAsState()
    val points = trailVM.points.observeAsState()
    val trailStats = trailVM.trailPoints.observeAsState()
    val gradients = trailVM.speeds.observeAsState()
    val altitudeProfilePoints = trailVM.profilePoints.observeAsState()

    // usePlatformDefaultWidth = false lets the Surface inside size itself, up to popupMaxWidth,
    // instead of taking the platform dialog width. Back presses and outside taps both end in
    // onDismiss.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true,
            usePlatformDefaultWidth = false
        )
    ) {
        // graphScale and graphOffset carry trimStartX and trimEndX, which PeltaTiaContent passes
        // to ProfileView.setHighlight as the trim grip positions. MapBoundsUpdater receives the
        // measured image size and graph size, in that order.
        PeltaTiaContent(
            name = trail.value?.trailName ?: "",
            isRecorded = trail.value?.let { it.type == "#tracked" },
            subtitle = trail.value?.displayDateAdded,
            isTrimming = trailVM.isTrimming.value,
            stats = stats.value,
            currentImage = currentImage.value,
            points = points.value,
            trailStats = trailStats.value,
            trimStartIndex = trailVM.trimStartIndex.value,
            trimEndIndex = trailVM.trimEndIndex.value,
            pointCount = trail.value?.trimmedPoints?.size ?: 0,
            gradients = gradients.value,
            altitudeProfilePoints = altitudeProfilePoints.value,
            canSendToGarmin = trailVM.user.observeAsState().value?.isGarminIntegration == true,
            // Undo is offered only outside trimming mode and when there is something to undo
            canUndo = !trailVM.isTrimming.value && trailVM.trimHistory.size > 0,
            graphTouchListener = trailVM.touchListener,
            selectedIndex = trailVM.selectedIndex.value,
            highlightPoint = trailVM.touchPoint.value,
            graphScale = trailVM.trimStartX.value,
            graphOffset = trailVM.trimEndX.value,
            profileColor = trailVM.profileColor.value,
            onShare = { name -> sharePopup(name, trailVM) },
            showSharePopup = showSharePopup,
            onDismiss = onDismiss,
            onTeleport = {
                trail.value?.let { onTeleportClicked(it, it.trailName, it.type == "#tracked") }
            },
            onExport = { name -> onExportClicked(name, trailVM) },
            onTitleChanged = { newText -> trailVM.updateTrailName(newText) },
            onTrimDone = { trailVM.trimTrail() },
            onTrimCancel = { trailVM.cancelTrim() },
            onSizesChanged = MapBoundsUpdater(trailVM),
            onTrimStart = { trailVM.startTrim() },
            onUndoTrimming = { trailVM.undoTrim() },
            onSendToGarmin = { trailVM.sendToGarmin() },
            onShowOnMap = { trailVM.toggleTrailVisibility() }
        )
    }
}

/**
 * Shows the overflow menu while showMenu is true; tapping outside sets it back to false. With
 * focusable = false the popup does not take focus from the dialog. The callbacks go straight into
 * the items, so any closing of the menu must happen in the callbacks themselves.
 */
@Composable
private fun MoreMenu(
    showMenu: MutableState<Boolean>,
    label: String,
    canUndo: Boolean,
    canSendToGarmin: Boolean,
    onSendToGarmin: () -> Unit,
    onUndoTrimming: () -> Unit,
    onTrim: () -> Unit,
    onExport: () -> Unit,
    onEditName: () -> Unit
) {
    DropdownMenu(
        expanded = showMenu.value,
        onDismissRequest = { showMenu.value = false },
        modifier = Modifier.background(surfaceBackground()),
        properties = PopupProperties(
            focusable = false
        )
    ) {
        MoreMenuContent(
            label,
            canUndo,
            canSendToGarmin,
            onSendToGarmin,
            onUndoTrimming,
            onTrim,
            onExport,
            onEditName
        )
    }
}

/**
 * Draws a centred, dimmed, bold header with the given label, then the actions in a fixed order:
 * undo (only with canUndo), trim, export, send to Garmin (only with canSendToGarmin) and edit
 * name. That gives three to five entries; for example, with canUndo false and canSendToGarmin true
 * the list is trim, export, send to Garmin, edit name.
 */
@Composable
private fun MoreMenuContent(
    label: String,
    canUndo: Boolean,
    canSendToGarmin: Boolean,
    onSendToGarmin: () -> Unit,
    onUndoTrimming: () -> Unit,
    onTrim: () -> Unit,
    onExport: () -> Unit,
    onEditName: () -> Unit
) {
    Column(horizontalAlignment = Alignment.Start
    ) {
        Text(label,
            color =        MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.5f),
            modifier = Modifier.fillMaxWidth()
                .background(MaterialTheme.colorScheme.surfaceVariant)
                .align(Alignment.CenterHorizontally)
                .padding(8.dp),fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center)
        if (canUndo) menuItem(onUndoTrimming, R.string.undo_trimming)
        menuItem(onTrim, R.string.trim)
        menuItem(onExport, R.string.export)
        if (canSendToGarmin) {
            menuItem(onSendToGarmin, R.string.send_to_garmin)
        }
        menuItem(onEditName, R.string.edit_name)
    }
}

/**
 * All trail data arrives as arguments and all changes leave through callbacks, so the caller stays
 * the owner of the trail. Only UI state is remembered here, and it is lost when the dialog leaves
 * composition.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun PeltaTiaContent(
    name: String,
    isRecorded: Boolean?,
    subtitle: String?,
    isTrimming: Boolean,
    onShare: (String) -> Unit,
    showSharePopup: Boolean,
    onDismiss: () -> Unit,
    onTeleport: () -> Unit,
    onExport: (String) -> Unit,
    onTitleChanged: (String) -> Unit,
    onTrimDone: () -> Unit,
    onTrimCancel: () -> Unit,
    stats: ArrayList<Pair<String, String>>?,
    currentImage: Bitmap?,
    points: ArrayList<Pair<String, String>>?,
    trailStats: TrailStats?,
    onSizesChanged: (IntSize, IntSize) -> Unit,
    trimStartIndex: Int?,
    trimEndIndex: Int?,
    pointCount: Int,
    gradients: List<android.util.Pair<Float, Float>>?,
    altitudeProfilePoints: List<android.util.Pair<Float, Float>>?,
    canSendToGarmin: Boolean,
    canUndo: Boolean,
    onTrimStart: () -> Unit,
    onUndoTrimming: () -> Unit,
    onSendToGarmin: () -> Unit,
    onShowOnMap: () -> Unit,
    graphTouchListener: View.OnTouchListener,
    graphScale: Float,
    graphOffset: Float,
    highlightPoint: PointF?,
    selectedIndex: Int,
    profileColor: Int
) {
    Surface(
        modifier = Modifier.padding(spacingMedium).widthIn(max = popupMaxWidth),
        shape = MaterialTheme.shapes.medium
    ) {
        Column {
            // isEditing switches the title between Text and BasicTextField. editedName is the
            // draft: it is copied from name when editing starts and reaches onTitleChanged only
            // when editing ends.
            var isEditing by remember { mutableStateOf(false) }
            var editedName by remember { mutableStateOf("") }

            Row(
                modifier = Modifier.fillMaxWidth()
            )
            {
                val focusManager = LocalFocusManager.current
                val focusRequester = remember { FocusRequester() }
                val keyboardState = keyboardAsState()
                // Closing the keyboard finishes editing the name
                LaunchedEffect(keyboardState) {
                    // snapshotFlow emits each open or closed change of the keyboard. The isEditing
                    // check ignores a closing keyboard when no name is being edited. A Done action
                    // has already set isEditing to false, so Done followed by the keyboard closing
                    // commits the name once, not twice.
                    snapshotFlow { keyboardState.value }.collect { isOpen ->
                        if (!isOpen && isEditing) {
                            focusManager.clearFocus()
                            onTitleChanged(editedName)
                            isEditing = false
                        }
                    }
                }
                Box(
                    modifier = Modifier
                        .padding(start = spacingMedium)
                        .weight(1f)
                        .align(Alignment.Bottom)
                ) {
                    if (isEditing) {
                        // Done passes the draft exactly as typed, empty text included, to
                        // onTitleChanged and then leaves editing. It uses the same clear-focus,
                        // commit, exit order as the keyboard-closed path.
                        BasicTextField(
                            value = editedName,
                            onValueChange = { editedName = it },
                            modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
                            textStyle = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Bold),
                            keyboardOptions = KeyboardOptions(
                                keyboardType = KeyboardType.Text,
                                imeAction = ImeAction.Done
                            ),
                            keyboardActions = KeyboardActions(onDone = {
                                focusManager.clearFocus()
                                onTitleChanged(editedName)
                                isEditing = false
                            }),
                            maxLines = 1
                        )
                        // Runs each time the text field enters composition, which is each time
                        // editing starts, so the field gets focus without a second tap.
                        LaunchedEffect(Unit) {
                            focusRequester.requestFocus()
                        }
                    } else {
                        Text(
                            name,
                            modifier = Modifier.fillMaxWidth().clickable {
                                // Editing always starts from the current name, not from a draft
                                // left over from an earlier edit.
                                editedName = name
                                isEditing = true
                            },
                            fontSize = 24.sp,
                            fontWeight = FontWeight.Bold,
                            maxLines = 1
                        )
                    }
                }
                // A plain number turned into dp where it is used: the share button gets it as its
                // height, and the close button gets it as both width and height.
                val buttonSize = 40
                PopupButton(
                    { onShare(name) },
                    false,
                    !showSharePopup,
                    ButtonCorner.BOTTOM_START,
                    Modifier.height(buttonSize.dp)
                ) {
                    // While showSharePopup is true, a spinner replaces the share icon and the
                    // button's third argument, !showSharePopup, is false.
                    if (showSharePopup) {
                        CircularProgressIndicator(modifier = Modifier.size(24.dp))
                    } else {
                        Icon(Icons.Default.Share, contentDescription = null)
                    }
                }
                PopupButton(
                    onDismiss,
                    false,
                    corner = ButtonCorner.TOP_END_NONE,
                    modifier = Modifier.size(buttonSize.dp)
                ) {
                    Icon(Icons.Default.Close, contentDescription = null)
                }
            }

            // The last measured sizes, in pixels, of the image and of the graph box; each is null
            // until that element is laid out. Keeping both lets either layout callback report the
            // pair. For example, a graph measured at 900×300 before any image gives
            // onSizesChanged(300×300, 900×300).
            var imageSize by remember { mutableStateOf<IntSize?>(null) }
            var graphSize by remember { mutableStateOf<IntSize?>(null) }
            // Set to true on ACTION_DOWN and ACTION_MOVE. Any other action, such as ACTION_UP or
            // ACTION_CANCEL, sets it back to false, which turns scrolling on again.
            var isGraphTouched by remember { mutableStateOf(false) }

            // Scrolling is paused while the elevation graph is being touched
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState(), enabled = !isGraphTouched)
            ) {
                // The image is pinned to the top-start corner, and the stat column starts at the
                // image's end edge and stretches to the parent's end.
                ConstraintLayout(
                    constraintSet = ConstraintSet {
                        val image = createRefFor("image")
                        val sections = createRefFor("sections")
                        constrain(image) {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                        }
                        constrain(sections) {
                            top.linkTo(parent.top)
                            start.linkTo(image.end)
                            end.linkTo(parent.end)
                        }
                    },
                    modifier = Modifier
                        .padding(horizontal = spacingMedium, vertical = spacingSmall)
                        .fillMaxWidth()
                ) {
                    // The Image is added only when a snapshot bitmap exists, so imageSize stays
                    // null until then.
                    if (currentImage != null) {
                        Image(
                            bitmap = currentImage.asImageBitmap(),
                            contentDescription = null,
                            modifier = Modifier
                                .layoutId("image")
                                .onGloballyPositioned { coordinates ->
                                    imageSize = coordinates.size
                                    // Reports only after the graph has been measured, so
                                    // onSizesChanged never gets a missing graph size from this
                                    // path.
                                    graphSize?.let { onSizesChanged(coordinates.size, it) }
                                }
                        )
                    }
                    Column(modifier = Modifier.layoutId("sections")) {
                        Row {
                            // The first stats entry is drawn as the wide, bold cell; the others,
                            // and all point entries, use the normal style.
                            stats?.forEachIndexed { index, (title, value) ->
                                Section(title, value, isWide = index == 0)
                            }
                        }
                        Row {
                            points?.forEach { (title, value) ->
                                Section(title, value)
                            }
                        }
                    }
                }
                // A fixed 100 dp strip. systemGestureExclusion asks the system not to treat drags
                // over the graph as its own edge gestures.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = spacingMedium)
                        .height(100.dp)
                        .systemGestureExclusion()
                        .pointerInteropFilter { event ->
                            isGraphTouched = event.action == MotionEvent.ACTION_DOWN ||
                                event.action == MotionEvent.ACTION_MOVE
                            // The raw MotionEvent goes to the view model's listener with a null
                            // view. The listener's return value tells pointerInteropFilter whether
                            // the event was consumed.
                            graphTouchListener.onTouch(null, event)
                        }
                        .onGloballyPositioned { coordinates ->
                            graphSize = coordinates.size
                            // Counterpart of the image callback above. Until the image is known
                            // (the snapshot is made from these sizes), a square of the graph's
                            // height stands for it, so the profile and the first snapshot load.
                            onSizesChanged(imageSize ?: IntSize(coordinates.size.height, coordinates.size.height), coordinates.size)
                        }
                ) {
                    // The factory sets the profile once, when the ProfileView is created. After
                    // that, update applies the profile and the highlight again on each
                    // recomposition that changes them. That is how new profile points, a moved
                    // touch point or new trim grips reach the existing view.
                    AndroidView(
                        factory = { context ->
                            ProfileView(context, null).also {
                                it.setProfile(altitudeProfilePoints, gradients)
                            }
                        },
                        modifier = Modifier
                            .fillMaxSize()
                            .border(cardBorder(), MaterialTheme.shapes.small)
                            .background(surfaceBackground(), MaterialTheme.shapes.small),
                        update = { view ->
                            view.setProfile(altitudeProfilePoints, gradients)
                            view.setHighlight(highlightPoint, graphScale, graphOffset, profileColor)
                        }
                    )
                }
                Spacer(Modifier.size(spacingSmall))
            }

            // Both panels sit in one Box. The action row shows while not trimming and the cancel
            // and confirm row shows while trimming, so the two rows swap in the same space.
            Box {
                SlidingPanel(visible = !isTrimming) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceEvenly
                    ) {
                        TextButton(onClick = onShowOnMap) {
                            Icon(Icons.Default.Place, contentDescription = null)
                        }
                        // Calls the caller's teleport handler and then closes the dialog. The
                        // button is disabled only when isRecorded is true, so it stays enabled
                        // while no trail is loaded. In that case onTeleport does nothing and the
                        // tap only dismisses.
                        TextButton(
                            onClick = {
                                onTeleport()
                                onDismiss()
                            },
                            enabled = isRecorded != true
                        ) {
                            Icon(Icons.Default.LocationOn, contentDescription = null)
                        }
                        Box {
                            // The menu flag is local to this Box. The export and edit-name lambdas
                            // below reset it before acting; undo, trim and send to Garmin are
                            // passed through without resetting it.
                            val showMenu = remember { mutableStateOf(false) }
                            TextButton(onClick = { showMenu.value = true }) {
                                Icon(Icons.Default.MoreVert, contentDescription = null)
                            }
                            MoreMenu(
                                showMenu,
                                subtitle ?: "",
                                canUndo,
                                canSendToGarmin,
                                onSendToGarmin,
                                onUndoTrimming,
                                onTrimStart,
                                {
                                    showMenu.value = false
                                    onExport(name)
                                },
                                {
                                    showMenu.value = false
                                    // Starts editing the same way as tapping the title, with the
                                    // draft beginning from the current name.
                                    editedName = name
                                    isEditing = true
                                }
                            )
                        }
                    }
                }
                SlidingPanel(visible = isTrimming) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        // Both buttons only call back. The row goes away only once the caller's
                        // isTrimming turns false.
                        TextButton(onClick = onTrimCancel) {
                            Icon(Icons.Default.Close, contentDescription = null)
                        }
                        TextButton(onClick = onTrimDone) {
                            Icon(Icons.Default.Check, contentDescription = null)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws a 72 dp wide cell with a title above a lowercased value, both aligned to the bottom. The
 * wide variant is 2 dp taller and uses larger bold text, so long values may be clipped to one
 * line. The value is moved up 6 dp so it sits close under the title.
 */
@Composable
private fun Section(title: String, description: String, isWide: Boolean = false) {
    Column(
        modifier = Modifier
            .padding(
                start = spacingSmall,
                top = 2.dp,
                end = spacingSmall
            )
            .width(72.dp)
            .height(if (isWide) 34.dp else 32.dp),
        verticalArrangement = Arrangement.Bottom
    )
    {
        Text(
            title,
            fontSize = if (isWide) 14.sp else 12.sp,
            fontWeight = if (isWide) FontWeight.Bold else FontWeight.Normal,
            maxLines = 1,
            style = MaterialTheme.typography.bodyLarge.copy(letterSpacing = 0.sp)
        )
        Text(
            text = description.lowercase(),
            modifier = Modifier.offset(y = (-6).dp),
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = if (isWide) 11.sp else 10.sp,
            fontWeight = if (isWide) FontWeight.Bold else FontWeight.Normal,
            letterSpacing = 0.sp,
            maxLines = 1,
            style = MaterialTheme.typography.bodyLarge.copy(letterSpacing = 0.sp)
        )
    }
}

/**
 * The elevation profile view's inputs: the profile's (distance, altitude) points and the speeds
 * along them (the velocity line; none hides it).
 */
private fun ProfileView.setProfile(
    points: List<android.util.Pair<Float, Float>>?,
    speeds: List<android.util.Pair<Float, Float>>?
) {
    // A null profile becomes an empty list, so coordinates is never null. Speeds are stored as
    // given, so a null list reaches velocities unchanged.
    coordinates = points ?: emptyList()
    velocities = speeds
}

/**
 * The touched point (x = -1 hides it) in the colour of its elevation band, and the trim grips
 * (-1 each when not trimming).
 */
private fun ProfileView.setHighlight(point: PointF?, trimStart: Float, trimEnd: Float, color: Int) {
    // The colour is set before the point, so the highlight and its colour are applied in the same
    // call.
    touchColor = color
    // A null touch point becomes (-1, -1), the hidden marker, so a cleared touchPoint in the view
    // model removes the highlight.
    `setTouchPoint$app_release`(point ?: PointF(-1f, -1f))
    `setTrimStart$app_release`(trimStart)
    `setTrimEnd$app_release`(trimEnd)
}
