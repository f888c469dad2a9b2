package com.calritro.wallpaper.media;

/**
 * Used to transfer Frequency data in form of byte arrays to the visualizer
 */
public class FFTData {

    public byte[] bytes;

    /**
     * The array is stored as given, without a copy.
     */
    public FFTData(byte[] bytes) {
        this.bytes = bytes;
    }
}
