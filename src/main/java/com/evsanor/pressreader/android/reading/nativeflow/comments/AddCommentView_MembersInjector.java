/*
 * Dagger-generated injector that fills AddCommentView's package-visible mCommentService field.
 * injectMembers takes a value from the provider on each call and passes it to the static setter,
 * which other generated code can also call directly with an instance it already has.
 */
package com.evsanor.pressreader.android.reading.nativeflow.comments;

import com.evsanor.pressreader.android.reading.nativeflow.dataservice.CommentDataService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AddCommentView_MembersInjector implements MembersInjector<AddCommentView> {
  private final Provider<CommentDataService> mCommentServiceProvider;

  public AddCommentView_MembersInjector(Provider<CommentDataService> mCommentServiceProvider) {
    this.mCommentServiceProvider = mCommentServiceProvider;
  }

  public static MembersInjector<AddCommentView> create(
      Provider<CommentDataService> mCommentServiceProvider) {
    return new AddCommentView_MembersInjector(mCommentServiceProvider);
  }

  @Override
  public void injectMembers(AddCommentView instance) {
    // Whether repeated injections receive the same service depends on how the provider's binding
    // is scoped, not on this class.
    injectMCommentService(instance, mCommentServiceProvider.get());
  }

  @InjectedFieldSignature("com.evsanor.pressreader.android.reading.nativeflow.comments.AddCommentView.mCommentService")
  public static void injectMCommentService(AddCommentView instance,
      CommentDataService mCommentService) {
    instance.mCommentService = mCommentService;
  }
}
