/*
 * Tells Dagger to build IssueRepository from a data source and two XML mappers, all taken from the
 * graph.
 */
package com.evsanor.pressreader.android.di

import com.evsanor.pressreader.android.core.net.datasource.IssueDataSource
import com.evsanor.pressreader.android.core.net.mapper.XmlNodeToGetIssuesMapper
import com.evsanor.pressreader.android.core.net.mapper.XmlNodeToIssueAccessStatusMapper
import com.evsanor.pressreader.android.core.net.repository.IssueRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * The repositories that are built from a data source and its mappers.
 */
@Module
class RepositoryModule {

    @Provides
    @Singleton
    fun provideIssueRepository(
        dataSource: IssueDataSource,
        getIssuesMapper: XmlNodeToGetIssuesMapper,
        accessStatusMapper: XmlNodeToIssueAccessStatusMapper
    ) = IssueRepository(dataSource, getIssuesMapper, accessStatusMapper)
}
