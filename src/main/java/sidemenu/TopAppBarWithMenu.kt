package sidemenu

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

/**
 * A screen under a top bar: the left button (described by menuDescriptionRes) calls
 * onBackButtonClicked, the bar shows titleRes, menuItems fill the bar's overflow menu when given;
 * content follows in a column below the bar.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopAppBarWithMenu(
    titleRes: Int?,
    menuDescriptionRes: Int,
    onBackButtonClicked: () -> Unit,
    menuItems: (@Composable ColumnScope.() -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit
) {
    Column(Modifier.fillMaxSize()) {
        TopAppBar(
            title = { if (titleRes != null) Text(stringResource(titleRes)) },
            navigationIcon = {
                IconButton(onClick = onBackButtonClicked) {
                    Icon(Icons.Filled.Menu, contentDescription = stringResource(menuDescriptionRes))
                }
            },
            actions = {
                if (menuItems != null) {
                    val expanded = remember { mutableStateOf(false) }
                    IconButton(onClick = { expanded.value = true }) {
                        Icon(Icons.Filled.MoreVert, contentDescription = null)
                    }
                    DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }, content = menuItems)
                }
            }
        )
        content()
    }
}
