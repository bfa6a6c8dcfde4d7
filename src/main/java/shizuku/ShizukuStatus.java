package shizuku;

/**
 * Declaration order matters: bindService switches on the ordinal, 0 through 4 in this order.
 */
public enum ShizukuStatus {
   NOT_INSTALLED,
   NOT_RUNNING,
   OUTDATED,
   NO_PERMISSION,
   READY;
}
