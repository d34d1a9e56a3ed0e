package com.google.android.play.core.install;
/** javac-only shadow: the members the Java calls under their obfuscated names */
public abstract class InstallState {
    public abstract long a();  // bytesDownloaded
    public abstract int c();   // installStatus
    public abstract long e();  // totalBytesToDownload
}
