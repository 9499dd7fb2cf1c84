/*
 * Holds a file's name, checksum, byte size and a refresh interval in seconds. Values come from the
 * three-argument constructor or the setters. validate checks that the name and checksum are
 * present, and toString prints all four fields.
 */
package com.solrania.commonapps.pedlib.android.cb.internal.restclient;

import com.google.common.base.Strings;

/**
 * Models the metadata file received from server.
 */
public class MetaDataInfo {
    private String fileName;
    private String checkSum;
    private long sizeBytes;
    /**
     * Neither constructor sets this, so it stays 0 until setTrendingRefreshIntervalInSec is
     * called.
     */
    private int trendingRefreshIntervalInSec;
    
    public MetaDataInfo() {}
    public MetaDataInfo(String fileName, String checkSum, long sizeBytes) {
        this.fileName = fileName;
        this.checkSum = checkSum;
        this.sizeBytes = sizeBytes;
    }
        
    public String getName() {
        return fileName;
    }
    public void setName(String fileName) {
        this.fileName = fileName;
    }
    /**
     * Returns the stored long byte count widened to a double.
     */
    public double getSize() {
        return sizeBytes;
    }
    public void setSize(long sizeBytes) {
        this.sizeBytes = sizeBytes;
    }     
    public String getCheckSum() {
        return checkSum;
    }
    public void setCheckSum(String checkSum) {
        this.checkSum = checkSum;
    }
    
    public int getTrendingRefreshIntervalInSec() {
		return trendingRefreshIntervalInSec;
	}
	public void setTrendingRefreshIntervalInSec(int trendingRefreshIntervalInSec) {
		this.trendingRefreshIntervalInSec = trendingRefreshIntervalInSec;
	}
	
	/**
	 * Checks the name before the checksum, so an object missing both reports the name. Size and
	 * interval are not checked, so 0 passes.
	 */
	public void validate() {
		if (Strings.isNullOrEmpty(fileName))
			throw new IllegalArgumentException("Metadata File name is null or empty");
		if (Strings.isNullOrEmpty(checkSum))
			throw new IllegalArgumentException("Metadata File checksum is null or empty");
	}
	
	@Override
	public String toString() {
		return "FileName:" + fileName + " sizeBytes:" + sizeBytes + 
			" checkSum: " + checkSum + " RefreshIntervalInSeconds: " + trendingRefreshIntervalInSec;
	}    
}
