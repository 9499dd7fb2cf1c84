package com.ralnevio.core.commands;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * These command codes run consecutively from 12100 to 12107. ProcessGLCommands is SOURCE-retained,
 * so compilation discards it and it leaves no trace at runtime.
 */
public class eProcessGLCommands {
	/*!< Set client license */
	public static final int ePC_ProcMgr_SetLicense = 12100;
	/*!< Process command with the engine */
	public static final int ePC_ProcMgr_Process = 12101;
	/*!< Async process command with the engine */
	public static final int ePC_ProcMgr_ProcessAsync = 12102;
	/*!< Init gl processing manager */
    public static final int ePC_ProcMgr_Init = 12103;
	/*!< Process image command */
    public static final int ePC_ProcMgr_ProcessImage = 12104;
    /*!< Start new document processing session */
    public static final int ePC_ProcMgr_StartNewDocument = 12105;
    /*!< Start new page processing session */
    public static final int ePC_ProcMgr_StartNewPage = 12106;
    /*!< Unload session */
    public static final int ePC_ProcMgr_Unload = 12107;

	@Retention(RetentionPolicy.SOURCE)
	public @interface ProcessGLCommands {
	}
}
