/*
 * Dagger factory for DefaultLogger: there is one shared factory instance, but get(), createEntry()
 * and newInstance() each build a new DefaultLogger per call.
 */
package com.pritenor.video.common.util;

public final class EntryFactory implements dagger.internal.Factory<DefaultLogger> {

	private static final EntryFactory INSTANCE = new EntryFactory();

	public static EntryFactory create() {
		return INSTANCE;
	}

	public static DefaultLogger newInstance() {
		return new DefaultLogger();
	}

	public static DefaultLogger createEntry() {
		return new DefaultLogger();
	}

	@Override
	public DefaultLogger get() {
		return createEntry();
	}
}
