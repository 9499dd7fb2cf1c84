package com.quavalor.elibrary.v3

import javax.inject.Inject

/** Injected by the e-library's home screen, which calls none of its members. */
class ELibraryDownloadPresenter @Inject constructor()
