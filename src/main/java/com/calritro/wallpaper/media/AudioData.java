package com.calritro.wallpaper.media;

/**
 * Used to transfer Raw audio data in form of byte arrays to the visualizer
 */
public class AudioData {

    public byte[] bytes;

    /**
     * The array is stored as given, without a copy.
     */
    public AudioData(byte[] bytes) {
        this.bytes = bytes;
    }
}
