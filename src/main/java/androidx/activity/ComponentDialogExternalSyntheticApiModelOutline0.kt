/*
 * Static helpers that each forward to a single platform or library call: they read a view's
 * autofill id or a dialog's back dispatcher, build a translation request, set a configuration's
 * color mode, cast objects to listener types, and drive a search field's auto-complete popup. They
 * keep no state and need no call order; each result is whatever the wrapped call returns.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE")

package androidx.activity

import android.content.res.Configuration
import android.view.WindowInsetsAnimationControlListener
import android.view.autofill.AutofillId
import android.view.autofill.AutofillManager.AutofillCallback
import android.view.translation.ViewTranslationRequest
import android.window.OnBackInvokedDispatcher
import androidx.appcompat.widget.SearchView
import androidx.compose.ui.platform.AndroidComposeView

object ComponentDialogExternalSyntheticApiModelOutline0 {
  @JvmStatic
  fun autofillIdOf(androidComposeView: AndroidComposeView): AutofillId {
    return androidComposeView.getAutofillId()
  }

  @JvmStatic
  fun newViewTranslationRequestBuilder(autofillId: AutofillId, virtualChildId: Long): ViewTranslationRequest.Builder {
    // The builder targets one virtual child of the view named by the autofill id.
    return ViewTranslationRequest.Builder(autofillId, virtualChildId)
  }

  @JvmStatic
  fun setColorMode(configuration: Configuration, colorMode: Int) {
    configuration.colorMode = colorMode
  }

  @JvmStatic
  fun noOp() {
  }

  @JvmStatic
  fun onBackInvokedDispatcherOf(componentDialog: ComponentDialog): OnBackInvokedDispatcher {
    return componentDialog.getOnBackInvokedDispatcher()
  }

  /**
   * Kotlin's as throws ClassCastException when the argument is not an AutofillCallback.
   */
  @JvmStatic
  fun asAutofillCallback(`object`: Any): AutofillCallback {
    return `object` as AutofillCallback
  }

  @JvmStatic
  fun asWindowInsetsAnimationControlListener(
    `object`: Any
  ): WindowInsetsAnimationControlListener {
    return `object` as WindowInsetsAnimationControlListener
  }

  @JvmStatic
  fun refreshAutoComplete(searchAutoComplete: SearchView.SearchAutoComplete) {
    searchAutoComplete.refreshAutoCompleteResults()
  }

  @JvmStatic
  fun setInputMethodMode(searchAutoComplete: SearchView.SearchAutoComplete, mode: Int) {
    // The mode is handed to the auto-complete popup unchanged, with no range check here.
    searchAutoComplete.setInputMethodMode(mode)
  }
}
