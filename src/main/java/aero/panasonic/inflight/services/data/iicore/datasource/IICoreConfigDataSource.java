/*
 * Reads seat and cabin configuration values through an IICoreQuery and turns them into typed
 * results. One shared instance comes from getInstance, and every query method builds its query key
 * with decodeString, which rebuilds text from a static character table loaded once when the class
 * initializes. getIICoreConfig parses the comma-separated entries returned by IICoreConfigParser
 * into SeatDisplayLru records and caches the list until onDestroy clears it. Getters catch query
 * failures, log them and return a fallback such as an empty string, -1, false or null instead of
 * throwing.
 */
package aero.panasonic.inflight.services.data.iicore.datasource;

import aero.panasonic.inflight.services.data.iicore.IICoreDataSource;
import aero.panasonic.inflight.services.data.iicore.cp.IICoreQuery;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.Utils;

import android.content.Context;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class IICoreConfigDataSource implements IICoreDataSource {
  private static final String TAG = IICoreConfigDataSource.class.getSimpleName();

  /**
   * Lazily created by getInstance and reset to null by onDestroy, so the next getInstance call
   * builds a new instance with a new query.
   */
  private static IICoreConfigDataSource instance;

  /**
   * Cache for getIICoreConfig; null means not yet parsed, and once filled it is returned as-is on
   * later calls.
   */
  private List<SeatDisplayLru> seatDisplayLrus;
  private IICoreQuery query;

  /**
   * Private so instances are created only through getInstance; the given context is used only to
   * build the query.
   */
  private IICoreConfigDataSource(Context context) {
    Log.v(TAG, "IICoreConfigDataSource()");
    query = new IICoreQuery(context);
  }

  /**
   * Synchronized so two threads calling at once cannot both see null and create two instances. The
   * context is used only on the first call.
   */
  public synchronized static IICoreConfigDataSource getInstance(Context context) {
    if (instance == null) {
      instance = new IICoreConfigDataSource(context);
    }
    return instance;
  }

  /**
   * Parses once and caches; the result is never empty, because a DEFAULT entry holding the local
   * host address is added when parsing yields nothing or fails.
   */
  public List<SeatDisplayLru> getIICoreConfig() {
    if (seatDisplayLrus == null) {
      seatDisplayLrus = new ArrayList();
      try {
        // The decoded key selects which configuration entry the query returns; each resulting
        // string is one entry to split into fields.
        List<String> values = IICoreConfigParser.parseConfig(query.queryString(
            IICoreQuery.formatUri(decodeString(78, 0, '\u3fa4').intern())));

        // parse type, subtype, ip and label of each entry
        for (int i = 0 ; i < values.size() ; i++) {
          String[] tokens = values.get(i).split(",");
          SeatDisplayLru lru = new SeatDisplayLru();

          // tokenIndex is shared by all four field searches, so each search resumes after the
          // token the previous one consumed.
          int tokenIndex = 0;
          String token = "";

          // constrain #1 -> parse the type
          while (tokenIndex < values.get(i).length()) {
            // nextNonEmptyToken itself skips tokens left empty by stripping and returns an empty
            // string once the tokens run out.
            token = nextNonEmptyToken(tokens, tokenIndex++);
            if (!TextUtils.isEmpty(token)) {
              break;
            }
          }

          // A missing field leaves the loop over all entries, so entries after this one are not
          // parsed; entries already added are kept.
          if (TextUtils.isEmpty(token)) {
            break;
          }
          // A non-numeric type throws NumberFormatException, caught below, which also ends parsing
          // of all remaining entries.
          lru.type = Integer.parseInt(token);

          // constrain #2 -> parse the subtype
          while (tokenIndex < values.get(i).length()) {
            // read the next non empty
            token = nextNonEmptyToken(tokens, tokenIndex++);
            if (!TextUtils.isEmpty(token)) {
              break;
            }
          }

          if (TextUtils.isEmpty(token)) {
            break;
          }
          lru.subtype = Integer.parseInt(token);

          // constrain #3 -> find ip
          while (tokenIndex < values.get(i).length()) {
            // read the next non empty potential ip
            token = nextNonEmptyToken(tokens, tokenIndex++);
            if (!TextUtils.isEmpty(token)){
              break;
            }
          }

          if (TextUtils.isEmpty(token)) {
            break;
          }
          lru.ip = token;

          // constrain #4 -> find label
          while (tokenIndex < values.get(i).length()) {
            // read the next non empty potential label
            token = nextNonEmptyToken(tokens, tokenIndex++);
            if (!TextUtils.isEmpty(token)){
              break;
            }
          }

          if (TextUtils.isEmpty(token)) {
            break;
          }
          lru.label = token;
          // Only entries with all four fields present reach the list.
          seatDisplayLrus.add(lru);
        }
      } catch (NumberFormatException | IICoreQuery.IICoreQueryFormatException e) {
        // Entries added before the failure stay in the list, so the default entry is only added
        // when none were parsed.
        Log.w(TAG, "getIICoreConfig() error: " + e.getLocalizedMessage());
      }

      // ensure we at least have our own address
      if (seatDisplayLrus.isEmpty()) {
        // This default record leaves type and subtype at whatever SeatDisplayLru sets by default.
        String hostname = Utils.getLocalHostAddress();
        SeatDisplayLru defaultLru = new SeatDisplayLru();
        defaultLru.label = "DEFAULT";
        defaultLru.ip = hostname;
        seatDisplayLrus.add(defaultLru);
      }
    }
    return seatDisplayLrus;
  }

  /**
   * Returns true as soon as any entry's first field equals 450, and false when none do, when a
   * first field is empty, or when the query fails.
   */
  public boolean isAudioMaster() {
    try {
      List<String> values = IICoreConfigParser.parseConfig(query.queryString(
          IICoreQuery.formatUri(decodeString(80, 78, '\uae06').intern())));

      for (int i = 0 ; i < values.size() ; i++) {
        // split on comma
        String[] tokens = values.get(i).split(",");

        // Strips braces and quotes and trims, so a first token such as {"450" becomes 450.
        String token = tokens[0].replace("{", "")
            .replace("}", "")
            .replace("\"", "")
            .trim();

        // An empty first field returns false immediately, without checking the entries that follow
        // it.
        if (TextUtils.isEmpty(token)) {
          return false;
        }

        if (Integer.parseInt(token) == 450) {
          return true;
        }
      }
    } catch (IICoreQuery.ContextInvalidException | IICoreQuery.DataInvalidException e) {
      Log.e(TAG, "exception occurred while reading device port mapping. " + e.getMessage());
    }

    return false;
  }

  /**
   * Returns the token at index with braces and quotes removed, moving forward past tokens that
   * become empty; for tokens ["{", "\"3\""] and index 0, "{" strips to empty, so the call recurses
   * to index 1 and returns "3".
   */
  private static String nextNonEmptyToken(String[] tokens, int index) {
    if (index >= tokens.length) {
      return "";
    }

    String candidate = tokens[index]
        .replace("{", "")
        .replace("}", "")
        .replace("\"", "");

    if (TextUtils.isEmpty(candidate)) {
      // recursive call to read the next token if present
      return nextNonEmptyToken(tokens, ++index);
    }

    return candidate;
  }

  /**
   * Get the broadcast map channel.
   */
  public int getBroadcastMapChannel() {
    // Stays -1 when the query throws, so -1 signals that no channel was read.
    int ret = -1;
    try {
      // The whole response is one comma-separated string; its third field, with braces and quotes
      // removed, is parsed as the channel number.
      String values = query.queryString(
          IICoreQuery.formatUri(decodeString(77, 158, '\uf61b').intern()));
      // split on comma
      String[] split = values.split(",");
      // then read the 3rd
      String value = split[2].replace("{", "").replace("}", "").replace("\"", "");
      ret = Integer.parseInt(value);
    } catch (IICoreQuery.ContextInvalidException e) {
      Log.exception(e);
    } catch (IICoreQuery.DataInvalidException e) {
      Log.exception(e);
    }
    return ret;
  }

  /**
   * Returns the raw query text, quotes included, or an empty string when the query throws.
   */
  public String getCabinClass() {
    String cabinClass = "";
    try {
      cabinClass = query.queryString(
          IICoreQuery.formatUri(decodeString(77, 235, '\ue5e0').intern()));
    } catch (IICoreQuery.ContextInvalidException e) {
      Log.exception(e);
    } catch (IICoreQuery.DataInvalidException e) {
      Log.exception(e);
    }
    return cabinClass;
  }

  /**
   * Returns the raw query text as received, or an empty string when the query throws.
   */
  public String getAirCraftType() {
    String airCraftType = "";

    try {
      airCraftType = query.queryString(
          IICoreQuery.formatUri(decodeString(74, 312, '\0').intern()));
    } catch (IICoreQuery.ContextInvalidException e) {
      Log.exception(e);
    } catch (IICoreQuery.DataInvalidException e) {
      Log.exception(e);
    }
    return airCraftType;
  }

  public String getIfeAppServerHostName() {
    String ifeAppServerHostName;
    try {
      // All double quotes are removed, so a quoted host name comes back bare.
      ifeAppServerHostName = query.queryString(
          IICoreQuery.formatUri(decodeString(83, 386, '\u4e68').intern())).replaceAll("\"", "");
    } catch (IICoreQuery.ContextInvalidException e) {
      Log.exception(e);
      return "";
    } catch (IICoreQuery.DataInvalidException e) {
      Log.exception(e);
      return "";
    }
    return ifeAppServerHostName;
  }

  public String getSeatNumber() {
    String seatNumber;
    try {
      seatNumber = query.queryString(
          IICoreQuery.formatUri(decodeString(72, 469, '\ub39f').intern())).replaceAll("\"", "");
    } catch (IICoreQuery.ContextInvalidException e) {
      Log.exception(e);
      return "";
    } catch (IICoreQuery.DataInvalidException e) {
      Log.exception(e);
      return "";
    }

    return seatNumber;
  }

  /**
   * Adds one to the queried value, so a stored 0 yields row 1; -1 means the query failed.
   */
  public int getSeatRow() {
    try {
      return query.queryInteger(
          IICoreQuery.formatUri(decodeString(69, 541, '\u76a0').intern())) + 1;
    } catch (IICoreQuery.ContextInvalidException e) {
      Log.exception(e);
    } catch (IICoreQuery.DataInvalidException e) {
      Log.exception(e);
    } catch (IICoreQuery.IICoreQueryFormatException e) {
      e.printStackTrace();
    }
    return -1;
  }

  public char getSeatLabel() {
    char label = 'A';
    try {
      // Maps the queried number onto letters counting from 'A' (code 65), so 0 gives 'A' and 2
      // gives 'C'; on failure the label stays 'A'.
      label = (char)(65 + query.queryInteger(
          IICoreQuery.formatUri(decodeString(70, 610, '\u38f8').intern())));
    } catch (IICoreQuery.ContextInvalidException e) {
      Log.exception(e);
    } catch (IICoreQuery.DataInvalidException e) {
      Log.exception(e);
    } catch (IICoreQuery.IICoreQueryFormatException e) {
      e.printStackTrace();
    }
    return label;
  }

  /**
   * False both when the stored value is false and when the query fails, so callers cannot tell the
   * two apart.
   */
  public boolean getCameraAvailability() {
    try {
      return query.queryBoolean(
          IICoreQuery.formatUri(decodeString(93, 680, '\u939a').intern()));
    } catch (IICoreQuery.ContextInvalidException e) {
      Log.exception(e);
    } catch (IICoreQuery.DataInvalidException e) {
      Log.exception(e);
    } catch (IICoreQuery.IICoreQueryFormatException e) {
      e.printStackTrace();
    }
    return false;
  }

  public boolean getCapsenseAvailability() {
    try {
      return query.queryBoolean(
          IICoreQuery.formatUri(decodeString(79, 773, '\0').intern()));
    } catch (IICoreQuery.ContextInvalidException e) {
      Log.exception(e);
    } catch (IICoreQuery.DataInvalidException e) {
      Log.exception(e);
    } catch (IICoreQuery.IICoreQueryFormatException e) {
      e.printStackTrace();
    }
    return false;
  }

  /**
   * This and the following Integer getters return null when the value cannot be read, letting
   * callers fall back to their own default; a missing value is logged at debug level rather than
   * as an exception.
   */
  public Integer getPairingTimeout() {
    try {
      return query.queryInteger(
          IICoreQuery.formatUri(decodeString(92, 852, '\0').intern()));
    } catch (IICoreQuery.ContextInvalidException e) {
      Log.exception(e);
    } catch (IICoreQuery.DataInvalidException e) {
      Log.d(TAG, "Can't find Pairing_Service_Pairing_Timeout");
    } catch (IICoreQuery.IICoreQueryFormatException e) {
      Log.exception(e);
    }
    return null;
  }

  public Integer getPopupTimeout() {
    try {
      return query.queryInteger(
          IICoreQuery.formatUri(decodeString(90, 944, '\0').intern()));
    } catch (IICoreQuery.ContextInvalidException e) {
      Log.exception(e);
    } catch (IICoreQuery.DataInvalidException e) {
      Log.d(TAG, "Can't find Pairing_Service_Popup_Timeout");
    } catch (IICoreQuery.IICoreQueryFormatException e) {
      Log.exception(e);
    }
    return null;
  }

  public Integer getSeatInitiatePairConfirmTimeout() {
    try {
      return query.queryInteger(
          IICoreQuery.formatUri(decodeString(107, 1034, '\0').intern()));
    } catch (IICoreQuery.ContextInvalidException e) {
      Log.exception(e);
    } catch (IICoreQuery.DataInvalidException e) {
      Log.d(TAG, "Can't find Pairing_Service_Confirm_Seat_Init_Pair_Timeout");
    } catch (IICoreQuery.IICoreQueryFormatException e) {
      Log.exception(e);
    }
    return null;
  }

  public Integer getPedInitiatePairConfirmTimeout() {
    try {
      return query.queryInteger(
          IICoreQuery.formatUri(decodeString(106, 1141, '\uf032').intern()));
    } catch (IICoreQuery.ContextInvalidException e) {
      Log.exception(e);
    } catch (IICoreQuery.DataInvalidException e) {
      Log.d(TAG, "Can't find Ped_Initiate_Pair_Confirm_Timout");
    } catch (IICoreQuery.IICoreQueryFormatException e) {
      Log.exception(e);
    }
    return null;
  }

  public Integer getUnpairOnReboot() {
    try {
      return query.queryInteger(
          IICoreQuery.formatUri(decodeString(93, 1247, '\0').intern()));
    } catch (IICoreQuery.ContextInvalidException e) {
      Log.exception(e);
    } catch (IICoreQuery.DataInvalidException e) {
      Log.d(TAG, "Can't find Pairing_Service_Unpair_On_Reboot");
    } catch (IICoreQuery.IICoreQueryFormatException e) {
      Log.exception(e);
    }

    return null;
  }

  public Integer getBypassQueue() {
    try {
      return query.queryInteger(
          IICoreQuery.formatUri(decodeString(94, 1340, '\0').intern()));
    } catch (IICoreQuery.ContextInvalidException e) {
      Log.exception(e);
    } catch (IICoreQuery.DataInvalidException e) {
      Log.d(TAG, "Can't find Pairing_Service_Bypass_MediaQueue");
    } catch (IICoreQuery.IICoreQueryFormatException e) {
      Log.exception(e);
    }
    return null;
  }

  public Integer getDualMasterMode() {
    try {
      return query.queryInteger(
          IICoreQuery.formatUri(decodeString(93, 1434, '\u5183').intern()));
    } catch (IICoreQuery.ContextInvalidException e) {
      Log.exception(e);
    } catch (IICoreQuery.DataInvalidException e) {
      Log.d(TAG, "Can't find Pairing_Service_Dual_Master_Mode");
    } catch (IICoreQuery.IICoreQueryFormatException e) {
      Log.exception(e);
    }
    return null;
  }

  public Integer getPaxProfileEnabled() {
    try {
      return query.queryInteger(
          IICoreQuery.formatUri(decodeString(96, 1527, '\0').intern()));
    } catch (IICoreQuery.ContextInvalidException e) {
      Log.exception(e);
    } catch (IICoreQuery.DataInvalidException e) {
      Log.d(TAG, "Can't find Pairing_Service_Pax_Profile_Enabled");
    } catch (IICoreQuery.IICoreQueryFormatException e) {
      Log.exception(e);
    }
    return null;
  }

  public Integer getPairingEmbeddedGUIEnabled() {
    try {
      return query.queryInteger(
          IICoreQuery.formatUri(decodeString(104, 1623, '\0').intern()));
    } catch (IICoreQuery.ContextInvalidException e) {
      Log.exception(e);
    } catch (IICoreQuery.DataInvalidException e) {
      Log.d(TAG, "Can't find Pairing_Service_Enable_Embedded_Pairing_Gui");
    } catch (IICoreQuery.IICoreQueryFormatException e) {
      Log.exception(e);
    }
    return null;
  }

  public Integer getPairingServiceInteractiveInterface() {
    try {
      return query.queryInteger(
          IICoreQuery.formatUri(decodeString(98, 1727, '\0').intern()));
    } catch (IICoreQuery.ContextInvalidException e) {
      Log.exception(e);
    } catch (IICoreQuery.DataInvalidException e) {
      Log.d(TAG, "Can't find Pairing_Service_Interactive_Interface");
    } catch (IICoreQuery.IICoreQueryFormatException e) {
      Log.exception(e);
    }
    return null;
  }
  /**
   * Clears the cached list and the shared instance so the next getInstance call starts fresh; an
   * instance already held by a caller keeps its query.
   */
  public void onDestroy() {
    seatDisplayLrus = null;
    instance = null;
  }
  // Strings are stored XOR-encoded in a character table and decoded on use.
  static {
    // Runs before any method can call decodeString; charTable and key below have no initializers,
    // so the values assigned here are not overwritten when the class finishes initializing.
    loadCharTable();
  }
  private static char[] charTable;
  private static long key;

  /**
   * Rebuilds length characters starting at start in charTable, combining each with the running
   * product i*key and a per-string offset by XOR; the result is cut to its low 16 bits when cast
   * to char.
   */
  private static String decodeString(int length, int start, char offset) {
    char[] stringBuffer = new char[length];
    for (int i=0; i<length; i++) {
      stringBuffer[i] = (char)((i*key) ^ charTable[start+i] ^ offset);
    }
    return new String(stringBuffer);
  }

  private static final String PERTURBATED_STRING = "";

  /**
   * Fills key and charTable for decodeString; the table holds 1825 characters, and every start
   * plus length used above stays within that size.
   */
  private static void loadCharTable() {
    try {
      key = 531358923420904498L;
      char[] charArray = new char[1825];
      // The bytes are taken as ISO-8859-1 and then read through a char view of the buffer, so each
      // pair of bytes forms one big-endian character.
      ByteBuffer.wrap(PERTURBATED_STRING.getBytes("ISO-8859-1")).asCharBuffer().get(charArray, 0, 1825);
      charTable = charArray;
    } catch (UnsupportedEncodingException e) {
      // ISO-8859-1 is a charset every Java platform must support, so this path rethrows the
      // checked exception unwrapped rather than declaring it.
      throw sneakyThrow(e);
    }
  }

  // Rethrows a checked exception without wrapping it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased at run time, so the original exception propagates
    // unchanged and the caller's throw statement is never reached.
    throw (T) thrown;
  }

}
