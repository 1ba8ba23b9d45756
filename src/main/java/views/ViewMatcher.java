package views;

import android.view.View;

/** Tells whether a view is one that is looked for. */
public interface ViewMatcher {
  boolean a(View view);
}
