// Stand-in for the ExoPlayer 2.11-era API, written for this project's callers (not the library's code).
package com.google.android.exoplayer2.extractor;

/**
 * Makes no extractors, unlike ExoPlayer's factory, which creates one for each container format it
 * supports.
 */
public class DefaultExtractorsFactory implements ExtractorsFactory {
    public DefaultExtractorsFactory() {
    }
}
