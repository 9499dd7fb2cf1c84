/*
 * Unpacks one component's compressed file with the item's password through the device manager,
 * into a folder beside the compressed file. It returns that folder, or null when the file is
 * missing, unpacking reports failure, or an exception occurs.
 */
package com.tornemex.pax.sdk;

import java.io.File;
import java.util.concurrent.Callable;

final class ExtractMediaComponentTask implements Callable<File>
{
    private final File zipFile;
    private final APXMediaComponent component;
    private final boolean main;
    private final String suffix;
    private final String password;
    private final String folderName;
    private State state;

    @Override
    public final File call() throws Exception
    {
        return extract();
    }

    public ExtractMediaComponentTask(APXMediaComponent component, File zipFile, boolean main, String suffix, String password, String folderName)
    {
        this.zipFile = zipFile;
        this.component = component;
        this.main = main;
        this.suffix = suffix;
        this.password = password;
        this.folderName = folderName;
        this.state = State.EXTRACTING;
    }

    private File extract()
    {
        try
        {
            // The folder is a sibling of the compressed file: for example, /a/b/x.zip with folder
            // name u1 gives /a/b/u1.
            File mediaFolder = new File(zipFile.getParent() + "/" + folderName);

            // Verify that the file exists
            if(zipFile.exists())
            {
                if(!APXModuleManager.Singleton.get().deviceManager.unzip(zipFile.getAbsolutePath(), mediaFolder.getAbsolutePath(), password))
                {
                    // When unpacking reports failure, the compressed file is deleted and null is
                    // returned.
                    zipFile.delete();
                    mediaFolder = null;
                }
            }
            else
            {
                mediaFolder = null;
            }

            this.state = State.FINISHED;
            return mediaFolder;
        }
        catch (Exception ignored) {}

        // Reached only when an exception was swallowed; extractFiles then leaves this component
        // out of its result.
        return null;
    }

    public enum State
    {
        EXTRACTING,
        FINISHED;
    }

}
