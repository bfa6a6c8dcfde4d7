/*
 * Possible results of ShizukuManager.checkStatus; only READY lets bindService start a bind.
 */
package shizuku;

public enum ShizukuStatus {
   NOT_INSTALLED,
   NOT_RUNNING,
   OUTDATED,
   NO_PERMISSION,
   READY;
}
