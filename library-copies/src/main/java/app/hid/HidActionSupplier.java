/*
 * Library code cut verbatim from src/main/java/app/hid/HidActionSupplier.java (action 2): R8 had inlined
 * rikka.shizuku.Shizuku.checkSelfPermission and Shizuku.requestPermission there; those are now called instead.
 * Not compiled: the real library carries this code.
 */
import binder.ShizukuRemote;
                        if (ShizukuManager.alwaysRequestPermission) {
                            granted = false;
                        } else if (!ShizukuManager.permissionGranted) {
                            try {
                                granted = ((ShizukuRemote) ShizukuManager.requireService()).checkPermission();
                                ShizukuManager.permissionGranted = granted;
                            } catch (RemoteException e) {
                                throw new RuntimeException(e);
                            }
                        }
                        if (!granted) {
                            try {
                                ((ShizukuRemote) ShizukuManager.requireService()).requestPermission();
                            } catch (RemoteException e) {
                                throw new RuntimeException(e);
                            }
                        }
