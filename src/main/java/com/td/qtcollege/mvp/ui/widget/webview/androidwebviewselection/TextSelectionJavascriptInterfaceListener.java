package com.td.qtcollege.mvp.ui.widget.webview.androidwebviewselection;

/** Listener for text selection events coming from the javascript side. */
public interface TextSelectionJavascriptInterfaceListener {
  /** Fired when the user enters selection mode on the javascript side. */
  void tsjiStartSelectionMode();

  /** Fired when the user has ended selection mode. */
  void tsjiEndSelectionMode();

  /**
   * Fired when a selection change occurs.
   * @param selection The selected section of text.
   * @param handleBegin Base64 representation of the start handle image.
   * @param handleEnd Base64 representation of the end handle image.
   * @param handleCenter Base64 representation of the center selection handle image.
   */
  void tsjiSelectionChanged(String selection, String handleBegin, String handleEnd,
      String handleCenter);

  /** Fired when we encounter a JS error we cannot recover from. */
  void tsjiJSError(String error);

  /**
   * Called when the content bounding rect have been calculated and are available.
   * @param width  Width of the {@code document.body} in device density independent pixels (DP).
   */
  void tsjiSetContentWidth(float width);
}
