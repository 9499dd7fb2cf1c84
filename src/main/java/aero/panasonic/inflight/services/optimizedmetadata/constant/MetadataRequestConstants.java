package aero.panasonic.inflight.services.optimizedmetadata.constant;

import android.view.View;
import android.view.ViewConfiguration;

import decoder.runtime.state.BuildConfig;
import decoder.runtime.state.StreamCipherState;

public class MetadataRequestConstants
{
  public static final String BLACKLIST_URIS = "blacklist_uris=";
  public static final String CATEGORY_LIST = "category_list=";
  public static final String CONTENT_TYPE = "content_type=";
  public static final String DATA = "data_response";
  public static final String ERROR = "error";
  public static final String FREQUENT_FLYER_TIER = "frequent_flyer_tier=";
  public static final String PARAM_SEAT_CLASS = "seat_class=";
  public static final String REQUEST_LIMIT = "request_limit=";
  private static int predicateSeed = 1;
  private static char[] substitutionTable;
  private static char tableWidth;
  private static int predicateState;
  protected static final String COMBINE = "&";
  protected static final String EQUALS = "=";
  protected static final String PARAM_COMMA = ",";
  protected static final String QUESTION = "?";
  
  public MetadataRequestConstants() {}
  
  static
  {
    initPairKeys();
    decodePairs(View.MeasureSpec.getMode(0) + 31, (byte) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 61), "").intern();
    int check = predicateSeed + 15;
    predicateState = check % 128;
    // Integrity check; the initial seed keeps it from being taken
    if (check % 2 != 0) {
      throw null;
    }
  }
  
  static void initPairKeys()
  {
    tableWidth = '\u0005';
    substitutionTable = new char[]{};
  }
  
  // Decodes a string encoded pairwise through a substitution table, then XORs every character
  private static String decodePairs(int length, byte shift, String encoded)
  {
    char[] input = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
    String result;
    synchronized (BuildConfig.lock)
    {
      char[] table = substitutionTable;
      char width = tableWidth;
      char[] output = new char[length];
      int pairEnd;
      if (length % 2 != 0)
      {
        pairEnd = length - 1;
        output[pairEnd] = (char) (input[pairEnd] - shift);
      }
      else
      {
        pairEnd = length;
      }
      int position = 0;
      if (pairEnd > 1)
      {
        BuildConfig.index = 0;
        while (true)
        {
          int current = BuildConfig.index;
          if (current >= pairEnd) {
            break;
          }
          BuildConfig.firstChar = input[current];
          BuildConfig.secondChar = input[BuildConfig.index + 1];
          if (BuildConfig.firstChar == BuildConfig.secondChar)
          {
            output[BuildConfig.index] = (char) (BuildConfig.firstChar - shift);
            output[BuildConfig.index + 1] = (char) (BuildConfig.secondChar - shift);
          }
          else
          {
            BuildConfig.firstRow = BuildConfig.firstChar / width;
            BuildConfig.firstColumn = BuildConfig.firstChar % width;
            BuildConfig.secondRow = BuildConfig.secondChar / width;
            BuildConfig.secondColumn = BuildConfig.secondChar % width;
            if (BuildConfig.firstColumn == BuildConfig.secondColumn)
            {
              BuildConfig.firstRow = (BuildConfig.firstRow + width - 1) % width;
              BuildConfig.secondRow = (BuildConfig.secondRow + width - 1) % width;
              int firstIndex = BuildConfig.firstRow * width + BuildConfig.firstColumn;
              int secondIndex = BuildConfig.secondRow * width + BuildConfig.secondColumn;
              int target = BuildConfig.index;
              output[target] = table[firstIndex];
              output[target + 1] = table[secondIndex];
            }
            else if (BuildConfig.firstRow == BuildConfig.secondRow)
            {
              BuildConfig.firstColumn = (BuildConfig.firstColumn + width - 1) % width;
              BuildConfig.secondColumn = (BuildConfig.secondColumn + width - 1) % width;
              int firstIndex = BuildConfig.firstRow * width + BuildConfig.firstColumn;
              int secondIndex = BuildConfig.secondRow * width + BuildConfig.secondColumn;
              int target = BuildConfig.index;
              output[target] = table[firstIndex];
              output[target + 1] = table[secondIndex];
            }
            else
            {
              int firstIndex = BuildConfig.firstRow * width + BuildConfig.secondColumn;
              int secondIndex = BuildConfig.secondRow * width + BuildConfig.firstColumn;
              int target = BuildConfig.index;
              output[target] = table[firstIndex];
              output[target + 1] = table[secondIndex];
            }
          }
          BuildConfig.index += 2;
        }
      }
      for (; position < length; position++) {
        output[position] ^= 0x359a;
      }
      result = new String(output);
    }
    return result;
  }
  
  public static final class JsonKeys
  {
    public static final String DATA = "data";
    public static final String ERROR = "error";
  }
  
  public static final class GroundMediaMetadataList
  {
    public static final String FORMAT = "format=";
    public static final String GRD_AIRCRAFT_TYPE = "grd_aircraft_type=";
    public static final String GRD_DESTINATION = "grd_destination=";
    public static final String GRD_FLIGHT_NUMBER = "grd_flight_number=";
    public static final String GRD_ORIGIN = "grd_origin=";
    public static final String GRD_TAIL_NUMBER = "grd_tail_number=";
    public static final String GRD_TRAVEL_DATE = "grd_travel_date=";
    public static final String REQUESTED_FIELDS = "requested_fields=";
  }
  
  public static final class MediaMetadataList
  {
    public static final String LANG = "lang=";
    public static final String MID_LIST = "mid_list=";
    public static final String PARENT_MID_LIST = "parent_mid_list=";
    public static final String PATH;
    public static final String REQUESTED_FIELDS = "requested_fields=";
    private static int keyInt;
    private static int predicateState;
    private static int predicateSeed = 1;
    private static long keyLong;
    private static char keyChar;
    
    static
    {
      initStreamKeys();
      float scrollFriction = ViewConfiguration.getScrollFriction();
      PATH = decodeStream("",
          "",
          "",
          (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
          ViewConfiguration.getTapTimeout() >> 16).intern();
      predicateState = (predicateSeed + 85) % 128;
    }
    
    static void initStreamKeys()
    {
      keyInt = 0;
      keyLong = 1036455561360143856L;
      keyChar = '\0';
    }
    
    // Decodes a string by XORing it with a generated key stream
    private static String decodeStream(String seed, String data, String key, char keyMix, int seedShift)
    {
      char[] keyChars = (char[]) (key != null ? key.toCharArray() : key);
      char[] dataChars = (char[]) (data != null ? data.toCharArray() : data);
      char[] seedChars = (char[]) (seed != null ? seed.toCharArray() : seed);
      synchronized (StreamCipherState.lock)
      {
        char[] keyState = (char[]) keyChars.clone();
        char[] seedState = (char[]) seedChars.clone();
        keyState[0] = (char) (keyMix ^ keyState[0]);
        seedState[2] += (char) seedShift;
        int length = dataChars.length;
        char[] output = new char[length];
        StreamCipherState.index = 0;
        while (true)
        {
          int current = StreamCipherState.index;
          if (current >= length) {
            return new String(output);
          }
          int nextSlot = (current + 2) % 4;
          int lastSlot = (current + 3) % 4;
          int product = keyState[current % 4] * 32718;
          char seedValue = seedState[nextSlot];
          char mixed = (char) ((product + seedValue) % 65535);
          StreamCipherState.lastValue = mixed;
          seedState[lastSlot] = (char) ((keyState[lastSlot] * 32718 + seedValue) / 65535);
          keyState[lastSlot] = mixed;
          int position = StreamCipherState.index;
          output[position] = (char) (int) (mixed ^ dataChars[position] ^ keyLong ^ keyInt ^ keyChar);
          StreamCipherState.index = position + 1;
        }
      }
    }
  }
}
