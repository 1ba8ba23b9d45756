// Stand-in for sentry-android's io.sentry.android.core.SentryAndroidOptions: Sentry's options on Android.
package io.sentry.android.core;

import io.sentry.SentryOptions;

public class SentryAndroidOptions extends SentryOptions {
}
