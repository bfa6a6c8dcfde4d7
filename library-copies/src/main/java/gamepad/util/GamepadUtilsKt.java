/*
 * Library functions cut verbatim from src/main/java/gamepad/util/GamepadUtilsKt.java, where R8 merged about 25
 * stdlib, kotlinx.coroutines, Compose and androidx.core functions with the app's own (startPadService,
 * startPairingService, defaultButtonLayout, parseProfile, coerceInFloat, attachBinderService). The last body here
 * is rikka.sui.Sui.init inlined into attachBinderService, which now calls Sui.init. With their imports.
 * Not compiled: the real libraries carry these bodies.
 */
import android.content.ContentResolver;
import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.view.inputmethod.ExtractedText;

import app.bridge.a0_2;

import b0.c0;

import b2.TextRange;
import d4.CoroutineSingletons;

import app.recompose.p2_2;
import app.recompose.q1_2;
import app.recompose.t0_2;

import h2.TextFieldValue;

import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import l4.Function0;
import l4.Function2;
import s1.z0_2;

import t.f0_2;
import t.g0_2;
import t.h0_2;

import x4.BufferOverflow;
import x4.BufferedChannel;
import x4.ConflatedBufferedChannel;

import y3.Pair;
import y3.Unit;
    // Result of the last activity manager binder lookup.
    public static boolean activityRegistered;

    /**
     * A later pair with the same key overwrites an earlier one.
     */
    public static final void putAllPairs(HashMap map, Pair[] pairs) {
        for (Pair pair : pairs) {
            map.put(pair.d, pair.e);
        }
    }

    public static final Object runSuspendIfEnabled(s1.m_2 node, z0.d_2 rectSource, e4.c_2 continuation) {
        Object result;
        if (((t0.p_2) node).d.p_3) {
            z0_2 coordinator = s1.f_2.u(node);
            u.a_2 parent = null;
            if (((t0.p_2) node).d.p_3 && (parent = (u.a_2) s1.f_2.j(node, u.g_2.s)) == null) {
                parent = new u.h_2(node);
            }
            // Hands back the suspend marker only when the parent call actually suspends. Otherwise
            // the method completes with Unit.
            if (parent != null && (result = parent.a0(coordinator, new b0.z0_2(9, rectSource, coordinator), continuation)) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return Unit.a;
    }
    public static r4.b_2 toIntProgression(r4.d_2 range) {
        Intrinsics.checkNotNullParameter(range, "<this>");
        int first = range.d;
        int last = range.e;
        int step = range.f;
        // The step becomes 2, carrying the sign of the range's step.
        return new r4.b_2(first, last, step > 0 ? 2 : -2);
    }

    /**
     * Zero pairs return the shared empty map and one pair returns an immutable singleton. More
     * pairs give a LinkedHashMap in insertion order, where a later duplicate key wins.
     */
    public static Map pairsToMap(ArrayList pairs) {
        int size = pairs.size();
        if (size != 0) {
            if (size != 1) {
                Map map = new LinkedHashMap(mapCapacity(pairs.size()));
                int count = pairs.size();
                for (int i = 0; i < count; i++) {
                    Pair pair = (Pair) pairs.get(i);
                    map.put(pair.d, pair.e);
                }
                return map;
            }
            Pair single = (Pair) pairs.get(0);
            Intrinsics.checkNotNullParameter(single, "pair");
            Map singleMap = Collections.singletonMap(single.d, single.e);
            Intrinsics.checkNotNullExpressionValue(singleMap, "singletonMap(...)");
            return singleMap;
        }
        return EmptyMap.d;
    }

    // Reads the 64 bits as an unsigned value.
    public static final double bitsToDouble(long bits) {
        // The high 53 bits are scaled by 2048 and the low 11 bits are added, so a negative long
        // reads as its unsigned value. For example, -1 gives 2^64 - 1, about 1.8447e19.
        return (bits & 2047) + ((bits >>> 11) * 2048.0d);
    }

    public static r4.d_2 intRangeUntil(int start, int end) {
        // end - 1 would overflow at Integer.MIN_VALUE, so that case returns the shared constant
        // instead.
        if (end <= Integer.MIN_VALUE) {
            return r4.d_2.g;
        }
        return new r4.d_2(start, end - 1, 1);
    }

    /**
     * Bit 1 of defaults forces capacity 0 and bit 2 forces SUSPEND. Capacity -1 with any policy
     * other than SUSPEND throws. Integer.MAX_VALUE ignores the overflow policy.
     */
    public static BufferedChannel createChannel(int capacity, int defaults, BufferOverflow bufferOverflow) {
        if ((defaults & 1) != 0) {
            capacity = 0;
        }
        if ((defaults & 2) != 0) {
            bufferOverflow = BufferOverflow.SUSPEND;
        }
        if (capacity == -2) {
            // A default-sized buffer with a dropping policy becomes a conflated channel of size 1.
            if (bufferOverflow != BufferOverflow.SUSPEND) {
                return new ConflatedBufferedChannel(1, bufferOverflow);
            }
            Object unused = BufferedChannel.e;
            x4.i_2.c.getClass();
            return new BufferedChannel(x4.h_2.b);
        } else if (capacity == -1) {
            if (bufferOverflow == BufferOverflow.SUSPEND) {
                return new ConflatedBufferedChannel(1, BufferOverflow.DROP_OLDEST);
            }
            throw new IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow");
        } else if (capacity == 0) {
            if (bufferOverflow == BufferOverflow.SUSPEND) {
                return new BufferedChannel(0);
            }
            return new ConflatedBufferedChannel(1, bufferOverflow);
        } else if (capacity != Integer.MAX_VALUE) {
            if (bufferOverflow == BufferOverflow.SUSPEND) {
                return new BufferedChannel(capacity);
            }
            return new ConflatedBufferedChannel(capacity, bufferOverflow);
        } else {
            return new BufferedChannel(Integer.MAX_VALUE);
        }
    }

    public static final void ProvideProfileContext(p0.a_2 content, h0.p_2 composer, int changed) {
        composer.R(674185128);
        // Skips when the composer reports nothing changed.
        if ((changed & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            Object[] inputs = new Object[1];
            p2_2 registryLocal = q0.l_2.a;
            q0.j_2 registry = (q0.j_2) composer.k(registryLocal);
            inputs[0] = registry;
            f0_2 restore = new f0_2(registry, 1);
            a0_2 defaultSaver = q0.n_2.a;
            a0_2 saver = new a0_2(10, g0_2.e, restore);
            boolean registryChanged = composer.h(registry);
            Object init = composer.G();
            // Rebuilds the initializer only when the registry changes or nothing has been stored
            // yet.
            if (registryChanged || init == h0.l_2.a) {
                init = new a0.g_2(28, registry);
                composer.Z(init);
            }
            h0_2 holder = (h0_2) p5.a_2.A(inputs, saver, (Function0) init, composer, 0, 4);
            h0.d_2.a(registryLocal.a(holder), p0.f_2.b(1863926504, new e0.a0_2(10, holder, content), composer), composer, 56);
        }
        q1_2 scope = composer.r();
        // Registers a restart so the block recomposes with the same arguments.
        if (scope != null) {
            scope.d = new e0.g_2(content, changed, 4);
        }
    }

    public static final long packFloats(float x, float y) {
        long xBits = Float.floatToRawIntBits(x);
        // x goes in the high 32 bits and y in the low 32 bits. The mask stops a negative y, such
        // as -0.0f, from sign-extending over x's bits.
        return (Float.floatToRawIntBits(y) & 4294967295L) | (xBits << 32);
    }

    /**
     * Same layout as packFloats.
     */
    public static final long packFloatPair(float x, float y) {
        long xBits = Float.floatToRawIntBits(x);
        return (Float.floatToRawIntBits(y) & 4294967295L) | (xBits << 32);
    }

    public static final ExtractedText toExtractedText(TextFieldValue textFieldValue) {
        ExtractedText extractedText = new ExtractedText();
        String text = textFieldValue.a_3.d;
        extractedText.text = text;
        extractedText.startOffset = 0;
        extractedText.partialEndOffset = text.length();
        // -1 marks this as a full-text report rather than a partial change.
        extractedText.partialStartOffset = -1;
        long selection = textFieldValue.b_3;
        extractedText.selectionStart = TextRange.e(selection);
        extractedText.selectionEnd = TextRange.d(selection);
        String currentText = textFieldValue.a_3.d;
        Intrinsics.checkNotNullParameter(currentText, "<this>");
        // Single-line flag when the text contains no line break.
        extractedText.flags = u4.c_2.N(currentText, '\n', 0, 2) >= 0 ? 0 : 1;
        return extractedText;
    }

    public static void addSuppressedSafe(Throwable target, Throwable exception) {
        try {
            Intrinsics.checkNotNullParameter(target, "<this>");
            Intrinsics.checkNotNullParameter(exception, "exception");
            // Java rejects suppressing a throwable into itself, so that case is skipped.
            if (target != exception) {
                Integer version = h4.a_2.a;
                if (version != null && version.intValue() < 19) {
                    // Older runtimes use the reflective fallback.
                    Method method = g4.a_2.a;
                    // Without the reflective method nothing is recorded.
                    if (method != null) {
                        method.invoke(target, exception);
                        return;
                    }
                    return;
                }
                target.addSuppressed(exception);
            }
        } catch (Throwable t) {
            // Reflection failures are rethrown unchecked.
            throw sneakyThrow(t);
        }
    }

    public static void checkRangeBounds(int fromIndex, int toIndex, int size) {
        // The bounds check comes first, so -1..-2 reports IndexOutOfBounds rather than the order
        // error. Equal indices are allowed.
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        } else if (fromIndex > toIndex) {
            throw new IllegalArgumentException(b.b_2.f("fromIndex: ", fromIndex, " > toIndex: ", toIndex));
        }
    }

    public static double coerceInDouble(double value, double min, double max) {
        // A NaN value fails both comparisons and is returned unchanged.
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        } else if (value < min) {
            return min;
        } else {
            return value > max ? max : value;
        }
    }

    public static int coerceInInt(int value, int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        } else if (value < min) {
            return min;
        } else {
            return value > max ? max : value;
        }
    }

    public static long coerceInLong(long value, long min, long max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        } else if (value < min) {
            return min;
        } else {
            return value > max ? max : value;
        }
    }

    public static Comparable coerceInClosedFloat(Float value, r4.a_2 range) {
        float end = range.b;
        float start = range.a;
        // Written as !(start <= end) so that a NaN bound also throws, unlike coerceInFloat.
        if (!(start <= end)) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: " + range + ".");
        }
        if (r4.a_2.a(value, start) && !r4.a_2.a(start, value)) {
            return start;
        }
        return r4.a_2.a(Float.valueOf(end), value) && !r4.a_2.a(value, Float.valueOf(end)) ? Float.valueOf(end) : value;
    }

    public static final h0.z0_2 rememberValueState(q.i_2 source, h0.p_2 composer, int changed) {
        Object remembered = composer.G();
        t0_2 empty = h0.l_2.a;
        // The state is created once, starting false, and survives recomposition.
        if (remembered == empty) {
            remembered = h0.d_2.H(Boolean.FALSE, t0_2.i);
            composer.Z(remembered);
        }
        h0.z0_2 valueState = (h0.z0_2) remembered;
        boolean sourceChanged = (((changed & 14) ^ 6) > 4 && composer.f(source)) || (changed & 6) == 4;
        Object effect = composer.G();
        // The effect is rebuilt only when source changes, so a running effect keeps the same state
        // holder.
        if (sourceChanged || effect == empty) {
            effect = new c0(source, valueState, null, 14);
            composer.Z(effect);
        }
        h0.d_2.d(composer, source, (Function2) effect);
        return valueState;
    }

    // Bit-level first estimate, refined by two Newton steps.
    public static final float fastCubeRoot(float value) {
        // The 0x1ffffffffL mask works on the sign-extended int bits before the division.
        float estimate = Float.intBitsToFloat((int) ((Float.floatToRawIntBits(value) & 0x1ffffffffL) / 3) + 709952852);
        // Each step computes (2r + value/r²)/3. For value 8, an estimate of 2 stays exactly 2.
        float refined = estimate - (0.33333334f * (estimate - (value / (estimate * estimate))));
        return refined - (0.33333334f * (refined - (value / (refined * refined))));
    }

    /**
     * Keeps the given index when the key is null, the map is empty, or the key still sits at that
     * index. A key that is not found also falls back to the stale index.
     */
    public static final int indexOfCached(int index, Object key, s.j_2 keyMap) {
        if (key != null && keyMap.c() != 0 && (index >= keyMap.c() || !key.equals(keyMap.d(index)))) {
            int found = keyMap.d.b(key);
            if (found != -1) {
                return found;
            }
        }
        return index;
    }

    public static final long halveSize(long size) {
        // The unspecified sentinel cannot be halved. Otherwise each float half is divided, so
        // 100x40 becomes 50x20.
        if (size != 9205357640488583168L) {
            return packFloats(Float.intBitsToFloat((int) (size >> 32)) / 2.0f, Float.intBitsToFloat((int) (size & 4294967295L)) / 2.0f);
        }
        throw new IllegalStateException("Size is unspecified");
    }

    /**
     * Returns true only when the activity manager hands back a binder and it is passed on with the
     * given name. Every failure path clears activityRegistered and returns false, and nothing is
     * thrown.
     */
        HashMap serviceCache = r5.k_2.a;
        IBinder activityBinder = (IBinder) serviceCache.get("activity");
        IBinder binder = null;
        // A null lookup result is cached too. HashMap.get cannot tell it apart from a missing
        // entry, so the lookup is retried on each call until it succeeds.
        if (activityBinder == null) {
            try {
                activityBinder = (IBinder) r5.k_2.b.invoke(null, "activity");
            } catch (IllegalAccessException | InvocationTargetException e) {
                Log.w("SystemServiceHelper", Log.getStackTraceString(e));
            }
            serviceCache.put("activity", activityBinder);
        }
        if (activityBinder != null) {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("android.app.IActivityManager");
                data.writeInt(2);
                activityBinder.transact(1599296841, data, reply, 0);
                // Rethrows an exception reported by the remote side. The catch below swallows it
                // and leaves binder null.
                reply.readException();
                IBinder strongBinder = reply.readStrongBinder();
                if (strongBinder != null) {
                    binder = strongBinder;
                }
            } catch (Throwable t) {
                t.printStackTrace();
            } finally {
                data.recycle();
                reply.recycle();
            }
        }
        if (binder != null) {
            r5.g_2.d(binder, name);
            activityRegistered = true;
            return true;
        }
        activityRegistered = false;
        return false;

    public static final boolean isSpecifiedSize(long size) {
        // Masks before comparing with the unspecified sentinel. This keeps it the exact complement
        // of isUnspecifiedSize.
        return (size & 9223372034707292159L) != 9205357640488583168L;
    }

    public static final boolean isUnspecifiedSize(long size) {
        return (size & 9223372034707292159L) == 9205357640488583168L;
    }

    public static final float lerpFloat(float start, float stop, float fraction) {
        // At fraction 0 this gives exactly start, and at fraction 1 exactly stop.
        return (fraction * stop) + ((1 - fraction) * start);
    }

    public static final int lerpInt(float fraction, int start, int stop) {
        // Math.round rounds half up. start 10, stop 20 and fraction 0.25 give 10 + round(2.5) =
        // 13.
        return start + (int) Math.round((double) (stop - start) * fraction);
    }

    /**
     * Each packed half is interpolated independently.
     */
    public static final long lerpPacked(long start, long stop, float fraction) {
        return packFloats(lerpFloat(Float.intBitsToFloat((int) (start >> 32)), Float.intBitsToFloat((int) (stop >> 32)), fraction), lerpFloat(Float.intBitsToFloat((int) (start & 4294967295L)), Float.intBitsToFloat((int) (stop & 4294967295L)), fraction));
    }

    /**
     * Sized so that the 0.75 load factor never triggers a resize. For example, 3 gives 5 and 12
     * gives 17. Negative sizes pass through unchanged, and 2^30 or more gives Integer.MAX_VALUE.
     */
    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < 1073741824) {
            return (int) ((expectedSize / 0.75f) + 1.0f);
        }
        return Integer.MAX_VALUE;
    }

    public static MappedByteBuffer mapFileToBuffer(Context context, Uri uri) {
        ContentResolver contentResolver = context.getContentResolver();
        // The mapping stays valid after the descriptor and stream close. A missing descriptor or
        // any IOException, including a missing file, gives null.
        try (ParcelFileDescriptor descriptor = contentResolver.openFileDescriptor(uri, "r", null)) {
            if (descriptor == null) {
                return null;
            }
            try (FileInputStream stream = new FileInputStream(descriptor.getFileDescriptor())) {
                FileChannel channel = stream.getChannel();
                return channel.map(FileChannel.MapMode.READ_ONLY, 0L, channel.size());
            }
        } catch (IOException e) {
            return null;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns. The RuntimeException return type only lets callers write "throw
        // sneakyThrow(t)".
        throw (T) thrown;
    }
