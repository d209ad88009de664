/*
 * Backs a search suggestion screen: the fragment calls the input methods and subscribes to the
 * output streams, which are the Rx subjects below typed as Observable. Non-empty typed text runs
 * the suggestion use case, and empty text loads search history and hints instead. Each use case
 * reports back through an inner DisposableSingleObserver that pushes its result into one subject,
 * and errors go to errorSubject. The request URL is set only after clearSuggestions fetches the
 * cached app init, and that fetch then re-runs the suggestion search for the stored query.
 */
package com.lordarix.mmandroid.searchsuggestions

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import com.lordarix.mmauth.model.AppInit
import unnamed.EventBus
import io.reactivex.subjects.BehaviorSubject
import unnamed.CachedAppInitUseCase
import unnamed.GetBannerUseCase
import unnamed.GetSearchSuggestion
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import unnamed.SearchHints
import unnamed.SearchProduct
import unnamed.SearchSuggestionViewModel
import unnamed.SelectPositionUseCase
import unnamed.VisibilityFlag
import io.reactivex.observers.DisposableSingleObserver
import unnamed.resolveErrorMessage

class SearchFragmentSuggestionViewModel(private val removeHistorySearchUseCase: SelectPositionUseCase,
                                        private val appInitCacheUseCase: CachedAppInitUseCase,
                                        private val searchSuggestionUseCase: GetSearchSuggestion,
                                        private val getHistorySearchUseCase: GetBannerUseCase
)
  : ViewModel(), SearchSuggestionViewModel, SearchSuggestionViewModel.Inputs, SearchSuggestionViewModel.Outputs {

  private val errorSubject: PublishSubject<String> = PublishSubject.create()
  private val removeHistorySubject: PublishSubject<Int> = PublishSubject.create()
  private val messageSubject: PublishSubject<String> = PublishSubject.create()
  /**
   * A BehaviorSubject, so a subscriber that attaches late still gets the most recent suggestion
   * group; the PublishSubjects only reach subscribers already attached when they emit.
   */
  private val suggestionItemsSubject: BehaviorSubject<Pair<List<SearchProduct.Product2>, String>> = BehaviorSubject.create()
  private val historyItemsSubject: PublishSubject<Pair<List<String>, String>> = PublishSubject.create()
  private val loadingSubject: PublishSubject<Boolean> = PublishSubject.create()
  private val categoryClickSubject: PublishSubject<Triple<Long?, String, String>> = PublishSubject.create()

  /**
   * One request object reused across calls: search writes query, AppInitSubscriber writes url, and
   * searchSuggestions sends both.
   */
  private val searchRequest = GetSearchSuggestion.SearchSuggestionParams()

  override fun getInputs(): SearchSuggestionViewModel.Inputs
    = this

  override fun getOutputs(): SearchSuggestionViewModel.Outputs
    = this

  override fun resultCount(): Observable<Int> = removeHistorySubject
  override fun keyword(): Observable<String> = messageSubject
  override fun suggestionsList(): Observable<Pair<List<SearchProduct.Product2>, String>> = suggestionItemsSubject
  override fun categories(): Observable<Pair<List<String>, String>> = historyItemsSubject
  override fun loading(): Observable<Boolean> = loadingSubject
  override fun results(): Observable<Triple<Long?, String, String>> = categoryClickSubject

  /**
   * The visibility event is posted at once and does not wait for the app init fetch to finish.
   */
  override fun clearSuggestions() {
    appInitCacheUseCase.execute(AppInitSubscriber())
    EventBus.INSTANCE.post(VisibilityFlag(true))
  }

  override fun dismissSuggestions() =
      loadSearchHistory()

  /**
   * Sends type and position to the use case; the Int it returns is emitted through resultCount.
   */
  override fun searchWithCount(type: String, position: Int) {
    val request = SelectPositionUseCase.SelectPositionParams(type, position)
    removeHistorySearchUseCase.execute(RemoveHistorySubscriber(), request)
  }

  /**
   * No use case call here; the tap is forwarded unchanged, and categoryId may be null.
   */
  override fun searchByKeyword(query: String, categoryId: Long?, categoryName: String) {
    categoryClickSubject.onNext(Triple(categoryId, query, categoryName))
  }

  private fun loadSearchHistory() =
      getHistorySearchUseCase.execute(HistorySubscriber())

  /**
   * The query is stored even when empty, so a later search run by AppInitSubscriber sees the empty
   * query and sends nothing. For example, search("sh") fetches suggestions, while search("") loads
   * history.
   */
  override fun search(search: String) {
    searchRequest.query = search
    if (search.isNotEmpty()) searchSuggestions()
    else dismissSuggestions()
  }

  private fun searchSuggestions() {
    with(searchRequest) {
      // Guards against a query that is empty or was never set when this runs from
      // AppInitSubscriber.
      if (!query.isNullOrEmpty())
        searchSuggestionUseCase.execute(SuggestionSubscriber(), this)
    }
  }

    class ViewModelFactory(private val removeHistoryUseCase: SelectPositionUseCase,
                           private val appInitCacheUseCase: CachedAppInitUseCase,
                           private val suggestionUseCase: GetSearchSuggestion,
                           private val getHistoryUseCase: GetBannerUseCase
    ) : ViewModelProvider.Factory {
      /**
       * Builds a new view model only when the requested class is assignable from this one; any
       * other class throws.
       */
      override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(SearchFragmentSuggestionViewModel::class.java))
          @Suppress("UNCHECKED_CAST")
          return SearchFragmentSuggestionViewModel(
              removeHistoryUseCase,
              appInitCacheUseCase,
              suggestionUseCase,
              getHistoryUseCase
          ) as T
        throw IllegalArgumentException("Unknown ViewModel Class")
      }
    }

  inner class SuggestionSubscriber : DisposableSingleObserver<SearchProduct>() {
    override fun onError(e: Throwable) {
      errorSubject.onNext(resolveErrorMessage(e))
    }

    /**
     * Emits loading true, then one labelled pair per non-empty group, in the order categories,
     * keywords, hashtags. That gives up to three emissions, or only the loading flag when all
     * three groups are empty.
     */
    override fun onSuccess(t: SearchProduct) {
      loadingSubject.onNext(true)
      if (t.relatedCategory.isNotEmpty())
        suggestionItemsSubject.onNext(t.relatedCategory to "Kategori")
      if (t.relatedKeyword.isNotEmpty())
        suggestionItemsSubject.onNext(t.relatedKeyword to "Search Suggestion")
      if (t .relatedHashtag.isNotEmpty())
        suggestionItemsSubject.onNext(t.relatedHashtag to "Popular #hashtags")
    }
  }

  inner class HistorySubscriber : DisposableSingleObserver<SearchHints>() {
    override fun onError(e: Throwable) {
      errorSubject.onNext(resolveErrorMessage(e))
    }

    /**
     * Same pattern for history: lists that are null or empty are skipped, so the !! below only
     * runs after the null check.
     */
    override fun onSuccess(t: SearchHints) {
      loadingSubject.onNext(true)
      if (!t.suggestions.isNullOrEmpty())
        historyItemsSubject.onNext(t.suggestions!! to "Pencarian Terakhir")
      if (!t.popularKeywords.isNullOrEmpty())
        historyItemsSubject.onNext(t.popularKeywords!! to "#hashtags Terakhir")
    }
  }

  inner class RemoveHistorySubscriber : DisposableSingleObserver<Int>() {
    override fun onError(e: Throwable) {
      errorSubject.onNext(resolveErrorMessage(e))
    }

    override fun onSuccess(t: Int) {
      removeHistorySubject.onNext(t)
    }
  }

  inner class AppInitSubscriber : DisposableSingleObserver<AppInit>() {
    override fun onError(e: Throwable) {
      errorSubject.onNext(resolveErrorMessage(e))
    }

    /**
     * A suggestion URL value h becomes "h/suggestion", and a missing or blank value leaves an
     * empty URL.
     */
    override fun onSuccess(appInit: AppInit) {
      // Suggestions are fetched from the configured suggestion host; without one the URL stays empty
      searchRequest.url =
          if(!appInit.serviceUrl?.suggestion?.url.isNullOrBlank()) {
            "${appInit.serviceUrl?.suggestion?.url}/suggestion"
          } else ""

      // Re-runs the search so the query already typed is fetched again with the new URL.
      searchSuggestions()
    }
  }

}
