/*
 * Holds the two vendor backends in a fixed order, Panasonic then Thales, and tracks which one is
 * current. next() steps through them, reset() returns to the first, and the two broadcast methods
 * apply a call to every backend. currentIfeInterface stays null until next() or reset() is called.
 */
package com.quavalor.krisworld.ife.panasonic;

import com.quavalor.krisworld.ife.panasonic.di.PanasonicIfe;
import com.quavalor.krisworld.ife.panasonic.di.ThalesIfe;

import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class IFEInterfacesProvider {
    private IFEInterface panasonicIfe, thalesIfe, currentIfeInterface;

    private ArrayList<IFEInterface> ifeInterfaces = new ArrayList<>();

    @Inject
    public IFEInterfacesProvider(@PanasonicIfe IFEInterface panasonicIfe, @ThalesIfe IFEInterface thalesIfe) {
        addInterface(panasonicIfe);
        addInterface(thalesIfe);

        this.panasonicIfe = panasonicIfe;
        this.thalesIfe = thalesIfe;
    }

    private void addInterface(IFEInterface ifeInterface) {
        ifeInterfaces.add(ifeInterface);
    }


    /**
     * Moves to the next IFE interface in the list, wrapping around to the first one.
     */
    public void next() {
        // Trace with two entries: null gives Panasonic, Panasonic at index 0 gives Thales, and
        // Thales at index 1 (1 >= 1) wraps to Panasonic. A current value not found in the list
        // gives -1, which also lands on index 0.
        if (currentIfeInterface == null) {
            if (ifeInterfaces.size() > 0) {
                currentIfeInterface = ifeInterfaces.get(0);
            }

        } else {
            int index = ifeInterfaces.indexOf(currentIfeInterface);

            if (index >= ifeInterfaces.size() - 1) {
                currentIfeInterface = ifeInterfaces.get(0);
            } else {
                currentIfeInterface = ifeInterfaces.get(index + 1);
            }

        }
    }

    public IFEInterface getCurrentIfeInterface() {
        return currentIfeInterface;
    }

    public void setIfeCommunicationInterface(IFECommunicationInterface ifeCommunicationInterface) {
        for (IFEInterface interfaceProvider : ifeInterfaces) {
            interfaceProvider.setIfeCommunicationInterface(ifeCommunicationInterface);
        }
    }

    public void initializeIfe() {
        for (IFEInterface interfaceProvider : ifeInterfaces) {
            interfaceProvider.initialize();
        }
    }

    public void reset() {
        if (ifeInterfaces.size() > 0) {
            currentIfeInterface = ifeInterfaces.get(0);
        }
    }

    /**
     * With current null, indexOf gives -1 and this returns true; Panasonic at 0 gives true (0 <
     * 1), and Thales at 1 gives false.
     */
    public boolean isNextIfeAvailable() {
        int index = ifeInterfaces.indexOf(currentIfeInterface);

        return index < ifeInterfaces.size() - 1;
    }

    public IFEInterface thalesIFEInterface() {
        return thalesIfe;
    }

    public IFEInterface panasonicIFEInterface() {
        return panasonicIfe;
    }


}
