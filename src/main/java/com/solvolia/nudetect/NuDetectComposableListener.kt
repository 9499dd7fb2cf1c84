/*
 * Connects composable UI components to the SDK's sensor registration and event logging.
 * registerSingle builds a component descriptor, registers sensor listeners with
 * SensorEventObserver and records the configuration under the component id in
 * IPRConfigurationLogger. unregisterSingle removes that record, then either registers the
 * configuration the logger hands back or unregisters every sensor. logIPREvent wraps an event code
 * and data list into an IPREvent for NuDetectSDK. A companion object holds static state shared by
 * all callers: two counters stepped by each public method and createDescriptor, and a character
 * decoder whose helper methods are resolved by reflection once and cached in MethodCache.
 */
package com.solvolia.nudetect

import android.content.Context
import android.graphics.Color
import android.media.AudioTrack
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.guard.strings.DecodeState
import com.guard.strings.loader.MethodCache
import com.solvolia.nudetect.data.local.ipr.IPRConfigurationLogger
import com.solvolia.nudetect.data.local.ipr.SensorEventObserver
import com.solvolia.nudetect.data.local.ipr.model.IPREvent
import java.lang.reflect.Method
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Scoped as a javax.inject singleton, so one instance shares its injected logger, observer and
 * context across all components.
 */
@Singleton
class NuDetectComposableListener @Inject internal constructor(
    private val configLogger: IPRConfigurationLogger,
    private val sensorObserver: SensorEventObserver,
    private val context: Context
) {

    /**
     * The SDK instance is fetched once at construction and used for every logged event.
     */
    private val sdk: NuDetectSDK = NuDetectSDK.getInstance()

    /**
     * A non-null initial input state gives a COMPOSABLE_INPUT descriptor carrying that value's
     * length (initial text "abc" gives 3); otherwise it is COMPOSABLE_CONTROL. isCallback is true
     * when called from logIPREvent and false from registerSingle.
     */
    private fun createDescriptor(componentState: UIComponentState, isCallback: Boolean): ComponentInfo.ComponentDescriptor {
        // The counter updates here and in the other methods never change a return value; for
        // example, flowCounter 0 sets flowState to (0 + 125) % 128 = 125.
        flowState = (flowCounter + 125) % 128
        return componentState.textFieldInitialInputState?.let {
            ComponentInfo.ComponentDescriptor(
                componentState.id,
                ComponentInfo.ComponentDescriptor.Kind.COMPOSABLE_INPUT,
                it.value.length,
                isCallback
            )
        } ?: ComponentInfo.ComponentDescriptor(
            componentState.id,
            ComponentInfo.ComponentDescriptor.Kind.COMPOSABLE_CONTROL,
            isCallback
        ).also {
            flowState = (flowCounter + 69) % 128
        }
    }

    /**
     * send the [IPREvent] to the SDK.
     *
     * @param componentState is the [UIComponentState] which contains the id of the view.
     * @param eventCode is the event [eventCode] that user has triggered.
     * @param data is a generic list which can hold any kind of data.
     */
    fun logIPREvent(componentState: UIComponentState, eventCode: String, data: ArrayList<Any>) {
        flowCounter = (flowState + 37) % 128
        val descriptor = createDescriptor(componentState, true)
        // The shift is the sign of the maximum volume minus one: a positive volume gives 0, zero
        // gives -1 and a negative value gives -2.
        val maxVolume = AudioTrack.getMaxVolume()
        val shift = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1
        // The key mask is the packed position type of 0 plus a constant, taken as a character.
        val mask = (ExpandableListView.getPackedPositionType(0L) + 30679).toChar()
        val decrypted = arrayOfNulls<Any>(1)
        // The decoded event type is read from slot 0 of the array and compared with eventCode
        // below.
        decryptString("\u0000\u0000\u0000\u0000", "", "", shift, mask, decrypted)
        val eventType = (decrypted[0] as String).intern()

        // The caller's data list is mutated: the component descriptor is appended unless the code
        // equals the decoded event type, so that one code is sent without a descriptor.
        if (eventCode != eventType) {
            flowState = (flowCounter + 35) % 128
            data.add(descriptor)
        }

        // The timestamp comes from the system clock at logging time.
        sdk.addIPREvent(IPREvent(eventCode, System.currentTimeMillis(), data))
        flowCounter = (flowState + 73) % 128
    }

    /**
     * Registers the [componentState] with the given [listenerConfiguration] on the sdk. If [listenerConfiguration] is the default one, all listeners are registered.
     *
     * @param componentState stores the information about the id of the UI component.
     * @param listenerConfiguration stores the information about the listener.
     *
     */
    fun registerSingle(
        componentState: UIComponentState,
        listenerConfiguration: ListenerConfiguration
    ): String {
        val descriptor: ComponentInfo.ComponentDescriptor = createDescriptor(componentState, false)
        // A default configuration registers every sensor the observer offers; any other
        // configuration registers only what it names.
        if (listenerConfiguration.isDefault) {
            val branch = flowState + 23
            flowCounter = branch % 128
            if (branch % 2 != 0) {
                sensorObserver.registerAll(context)
                throw NullPointerException()
            }
            sensorObserver.registerAll(context)
        } else
            sensorObserver.registerForConfiguration(context, listenerConfiguration)

        // The configuration is recorded under the descriptor's component id, which is also
        // returned so the caller can later unregister the same component.
        configLogger.addConfig(listenerConfiguration, descriptor.componentId)

        flowCounter = (flowState + 59) % 128
        return descriptor.componentId
    }

    /**
     * Unregisters the listener for the [componentState] on the sdk. If the [componentState]'s id is null no unregistration will be applied.
     *
     * @param componentState stores information about the UI component.
     *
     */
    fun unregisterSingle(componentState: UIComponentState) {
        flowCounter = (flowState + 49) % 128
        // Components without an id or without a recorded configuration are ignored, so no sensor
        // state changes for them.
        if (componentState.id == null || configLogger.getConfigForComponentId(componentState.id) == null)
            return

        val branch = flowCounter + 109
        flowState = branch % 128
        var hasInput = false
        val id: String?
        if (branch % 2 == 0) {
            id = componentState.id
            val inputState = componentState.textFieldInitialInputState
            17 / 0
            if (inputState == null) {
                flowState = (flowCounter + 61) % 128
            } else {
                hasInput = true
            }
        } else {
            // hasInput is true only when the component carries a text-field input state, matching
            // the input/control split in createDescriptor.
            id = componentState.id
            if (componentState.textFieldInitialInputState == null) {
                flowState = (flowCounter + 61) % 128
            } else {
                hasInput = true
            }
        }

        // The arguments are the component id followed by whether the component holds text input.
        val descriptor = ComponentInfo.create(
            arrayOf<Any?>(id, hasInput),
            -1139298417,
            1139298417,
            System.currentTimeMillis().toInt()
        ) as ComponentInfo.ComponentDescriptor

        // Removing the record returns a configuration or null; a configuration gets sensors
        // registered for it, while null unregisters all sensors.
        val listenerConfigToReRegister = configLogger.removeConfigByComponentId(componentState.id)

        if (listenerConfigToReRegister != null)
            sensorObserver.registerForConfiguration(context, listenerConfigToReRegister)
        else
            sensorObserver.unregisterAll()
    }

    /**
     * Static state, set once when the class loads and shared by every instance and every call.
     */
    companion object {
        private var decodeTable: ByteArray? = null
        private var decodeSeed = 0
        private var decryptStepCount = 0
        private var decryptStepState = 0

        // Counters updated along the control flow of the public methods.
        private var flowCounter = 0
        /**
         * flowState and flowCounter are always written as the other plus a constant modulo 128, so
         * after init both stay within 0..127.
         */
        private var flowState = 0

        /**
         * These three constants are only read in decryptString, where each is XORed with the same
         * 64-bit mask before being mixed into the output.
         */
        private var decryptKey = 0L
        private var decryptMask = 0
        private var decryptChar = '\u0000'

        /**
         * Runs once on class load, before any method can use the table, the counters or the
         * constants.
         */
        init {
            initDecodeTable()
            decryptStepCount = 0
            decryptStepState = 1
            flowCounter = 0
            flowState = 1
            decryptKey = 6250072621951620594L
            decryptMask = 1943148018
            decryptChar = '\uc833'
        }

        /**
         * Sets the name table that decodeName reads, along with the seed.
         */
        internal fun initDecodeTable() {
            decodeTable = byteArrayOf()
            decodeSeed = 169
        }

        /**
         * Decodes an obfuscated string with the help of reflectively loaded methods and stores it in [out] at index 0.
         */
        private fun decryptString(
            table: String?,
            data: String?,
            key: String?,
            tableShift: Int,
            keyMask: Char,
            out: Array<Any?>
        ) {
            // key, table and data must be non-null, since the !! calls throw otherwise; the key
            // needs at least one character, and four once data is non-empty, because index % 4 is
            // read, while the table needs three because index 2 is changed.
            val keySource: CharArray?
            if (key != null) {
                keySource = key.toCharArray()
                decryptStepState = (decryptStepCount + 25) % 128
            } else {
                keySource = null
            }
            val dataChars = data?.toCharArray()
            val tableSource: CharArray?
            if (table != null) {
                decryptStepState = (decryptStepCount + 91) % 128
                tableSource = table.toCharArray()
            } else {
                tableSource = null
            }
            val state = DecodeState()
            val keyLength = keySource!!.size
            val keyChars = CharArray(keyLength)
            val tableLength = tableSource!!.size
            val tableChars = CharArray(tableLength)
            System.arraycopy(keySource, 0, keyChars, 0, keyLength)
            System.arraycopy(tableSource, 0, tableChars, 0, tableLength)
            // The working copies are altered before the loop: the first key character is XORed
            // with keyMask and the third table character is raised by tableShift, so the same
            // strings give different output for different masks and shifts.
            keyChars[0] = (keyChars[0].code xor keyMask.code).toChar()
            tableChars[2] = (tableChars[2].code + tableShift.toChar().code).toChar()
            val length = dataChars!!.size
            val result = CharArray(length)
            state.index = 0
            // DecodeState carries the index, which advances by one per pass until it reaches the
            // data length; empty data gives an empty string without loading any helper.
            while (state.index < length) {
                decryptStepCount = (decryptStepState + 29) % 128
                // All four helpers below follow one pattern: look up a Method under a fixed key in
                // the shared MethodCache and, only on a miss, load the class, build the name with
                // decodeName, resolve the method and store it, so each lookup happens once per
                // process.
                val methods = MethodCache.methods

                // The first two helpers take the state and return the table index and the key
                // index used for this character.
                val first = try {
                    var method = methods[908423658]
                    if (method == null) {
                        val cls = MethodCache.loadClass(
                            (ViewConfiguration.getEdgeSlop() shr 16) + 1874,
                            Color.alpha(0).toChar(),
                            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 19
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(55, 0, 0, name)
                        method = cls.getMethod(name[0] as String, Any::class.java)
                        methods[908423658] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflective calls wrap failures in InvocationTargetException, so its cause is
                    // rethrown to surface the helper's own exception.
                    throw e.cause ?: e
                }

                val second = try {
                    var method = methods[-1656963076]
                    if (method == null) {
                        val cls = MethodCache.loadClass(
                            2240 - View.MeasureSpec.getSize(0),
                            ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 60478).toChar(),
                            (ViewConfiguration.getScrollBarSize() shr 8) + 19
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = cls.getMethod(name[0] as String, Any::class.java)
                        methods[-1656963076] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // The third helper receives the state, the key character at index % 4 times 32718
                // and the table character at the first index; it returns nothing and acts only
                // through the state.
                val keyPart = keyChars[state.index % 4].code * 32718
                val tableChar = tableChars[first]
                try {
                    var method = methods[-1683542239]
                    if (method == null) {
                        val classKey = 499 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                        val classMask = ((ViewConfiguration.getScrollBarSize() shr 8) + 7514).toChar()
                        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val cls = MethodCache.loadClass(
                            classKey,
                            classMask,
                            (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 36
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(decodeTable!![2], 0, 0, name)
                        method = cls.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        methods[-1683542239] = method
                    }
                    (method as Method).invoke(null, state, keyPart, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                val secondKeyPart = keyChars[second].code * 32718
                val secondTableChar = tableChars[first]
                // The fourth helper combines the key character at the second index, times 32718,
                // with the table character at the first index, and returns the next table
                // character.
                val nextChar = try {
                    var method = methods[-1523838201]
                    if (method == null) {
                        val classKey = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 2202
                        val classMask = ExpandableListView.getPackedPositionGroup(0L).toChar()
                        val complex = TypedValue.complexToFloat(0)
                        val cls = MethodCache.loadClass(
                            classKey,
                            classMask,
                            (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1) + 19
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(51, 0, 0, name)
                        method = cls.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        methods[-1523838201] = method
                    }
                    (method as Method).invoke(null, secondKeyPart, secondTableChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // Writing back into the table and key makes each character depend on every earlier
                // one, so characters must be produced in order.
                tableChars[second] = nextChar
                keyChars[second] = state.value
                val current = state.value
                val position = state.index
                // The output character is state.value XOR the data character XOR the three
                // constants, each unmasked with the same 64-bit XOR; the first stays 64 bits, the
                // second is narrowed to 32 bits and the third to 16 bits before mixing.
                val mixed = (current.code xor dataChars[position].code).toLong() xor
                        (decryptKey xor 0x56bcb7ef73d215f2L) xor
                        (decryptMask.toLong() xor 0x56bcb7ef73d215f2L).toInt().toLong() xor
                        (decryptChar.code.toLong() xor 0x56bcb7ef73d215f2L).toInt().toChar().code.toLong()
                // Only the low 16 bits of the mixed value survive the conversion to Char.
                result[position] = mixed.toInt().toChar()
                state.index = position + 1
            }
            // The result goes to out[0] instead of a return value, which is where callers read it.
            out[0] = String(result)
        }

        /**
         * Builds a method name from [decodeTable] and stores it in [out] at index 0.
         */
        private fun decodeName(base: Byte, start: Int, count: Int, out: Array<Any?>) {
            // Produces count * 3 + 1 bytes: the first is 122 - base, and each following byte
            // subtracts the next table byte from the previous one, reading upward from index 4 -
            // start * 3; with count 0 only the first byte is built and the table is not read.
            val table = decodeTable
            var position = 4 - start * 3
            val size = count * 3 + 1
            var current = 122 - base
            val bytes = ByteArray(size)
            var written: Int
            // Without a table, the first byte becomes size minus the start position instead of 122
            // - base.
            if (table == null) {
                val first = position
                written = 0
                position++
                current = size + -first
            } else {
                written = 0
            }
            while (true) {
                bytes[written] = current.toByte()
                if (++written == size) {
                    // ISO-8859-1 maps each byte to exactly one character, so the name has size
                    // characters, and negative bytes become 128..255.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val step = table!![position]
                position++
                current += -step
            }
        }
    }
}
