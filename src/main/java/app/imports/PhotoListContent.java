/*
 * Fills the photo list with one lazy item per date group, each drawn by DateGroupItem using the
 * visibility and selection callbacks. PhotoSelectScreenContent creates this and passes it as the
 * LazyColumn content when photos are shown.
 */
package app.imports;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PhotoListContent extends Lambda implements Function1 {
    final List dateGroups;
    final Function1 onPhotoVisible;
    final Function1 onPhotoSelect;

    PhotoListContent(List dateGroups, Function1 onPhotoVisible, Function1 onPhotoSelect) {
        super(1);
        this.dateGroups = dateGroups;
        this.onPhotoVisible = onPhotoVisible;
        this.onPhotoSelect = onPhotoSelect;
    }

    public final void invoke(LazyListScope $this$LazyColumn) {
        Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
        List items = dateGroups;
        // A null group list is replaced by an empty one, so the column gets zero items instead of
        // failing on size().
        if (items == null) {
            items = CollectionsKt.emptyList();
        }
        Function1 visibleCallback = onPhotoVisible;
        Function1 selectCallback = onPhotoSelect;
        NullKeySelector contentType = NullKeySelector.INSTANCE;
        // The count is the list size. A null key leaves items identified by position, and
        // NullKeySelector gives every item a null content type. The lambda key matches the trace
        // key in DateGroupItem.
        $this$LazyColumn.items(items.size(), null, new IndexedContentType(contentType, items),
                (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new DateGroupItem(items, visibleCallback, selectCallback)));
    }

    @Override
    public Object invoke(Object o) {
        invoke((LazyListScope) o);
        return Unit.INSTANCE;
    }
}
