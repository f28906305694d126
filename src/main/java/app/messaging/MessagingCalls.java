package app.messaging;

import androidx.compose.runtime.Composer;

import java.util.List;

import app.viewmodel.SearchViewModel;

/**
 * Calls MessagingUtils' composables in their compiled form (explicit Composer and changed flags) for
 * the callers written that way. Java sees the compiled signatures.
 */
final class MessagingCalls {
    private MessagingCalls() {
    }

    /** CategoryList(items, viewModel). */
    @SuppressWarnings("unchecked")
    static void categoryList(List<?> items, SearchViewModel viewModel, Composer composer, int changed) {
        MessagingUtils.INSTANCE.CategoryList((List<Object>) items, viewModel, composer, changed);
    }
}
