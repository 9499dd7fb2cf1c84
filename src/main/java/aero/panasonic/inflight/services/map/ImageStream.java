package aero.panasonic.inflight.services.map;

/**
 * Holds one image stream subscription for the process, joined either by address and port or by
 * channel number; the enable methods never leave both flags true.
 */
public class ImageStream {
    private ImageStreamListener imageListener;
    private boolean streamJoined;
    private boolean channelJoined;
    
    private static ImageStream instance;

    public static ImageStream getInstance() {
        if(instance == null) {
            synchronized(ImageStream.class) {
                if(instance == null)
                    instance = new ImageStream();
            }
        }
        return instance;
    }

    private ImageStream() {
        // Runs once, because the constructor is only reached through getInstance.
        initImageStream();
    }

    public void setImageListener(final ImageStreamListener imageListener) {
        this.imageListener = imageListener;
    }

    /**
     * Enables or disables the image stream joined by address and port.
     * Enabling it disables the channel based stream.
     * @param state The enable state of the service.
     * @param multicastAddress Stream address.
     * @param multicastPort    Stream port.
     */
    public void enableStream(boolean state, final String multicastAddress, int multicastPort) {
        // Repeating the current state does nothing. While joined, a call with a new address and
        // port is ignored; disable first to switch.
        if (this.streamJoined != state) {

            this.streamJoined = state;
            if (streamJoined) {
                // The channel stream is left before this one is joined, so the two are never
                // joined at once.
                enableChannel(false, 0);
                joinImageStream(multicastAddress, multicastPort);
            } else {
                leaveImageStream();
            }
        }
    }

    /**
     * Enables or disables the image stream joined by channel number.
     * Enabling it disables the address based stream.
     * @param state The enable state of the service.
     * @param channelNumber Channel number.
     */
    public void enableChannel(boolean state, int channelNumber) {
        if (this.channelJoined != state) {

            this.channelJoined = state;
            if (channelJoined) {
                enableStream(false, "", 0);
                joinImageStreamByChannel(channelNumber);
            } else {
                leaveImageStreamByChannel();
            }
        }
    }

    /**
     * Called when an image is received; passes it on to the listener.
     * @param base64Image The received image.
     */
    public static void imageReceived(String base64Image) {
        // Getting the instance here creates it, and so calls initImageStream, if that has not
        // happened yet.
        ImageStreamListener listener = ImageStream.getInstance().imageListener;

        // With no listener, or for a null image, the image is dropped.
        if (listener != null && base64Image != null) {
            listener.onImageReceived(base64Image);
        }
    }

    /**
     * The listener interface for image stream service events.
     */
    public interface ImageStreamListener {
        void onImageReceived(String base64Image);
    }

    /*
     * Native methods implemented by the imagestream library.
     */
    public native static void leaveImageStream();
    public native static void joinImageStream(String ipAddress, int port);
    public native static void initImageStream();
    public native static void leaveImageStreamByChannel();
    public native static void joinImageStreamByChannel(int channel);

    static {
        // Runs when the class loads, before the constructor's first native call.
        System.loadLibrary("imagestream");
    }
}
