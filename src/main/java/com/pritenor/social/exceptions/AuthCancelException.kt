package com.pritenor.social.exceptions

import android.content.Context

/**
 * The user cancelled a sign-in. The message is the platform's "Cancel" text in the context's
 * language.
 */
class AuthCancelException(context: Context) : Exception(context.getString(android.R.string.cancel))
