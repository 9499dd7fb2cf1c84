(function () {
  var images = Array.prototype.slice.call(document.querySelectorAll('img'));
  document.addEventListener('click', function (event) {
    var index = images.indexOf(event.target);
    if (index < 0) {
      AndroidInterface.clickedOutsideMedia();
      return;
    }
    var mediaList = images.map(function (image) {
      return { mediaId: image.getAttribute('src'), mediaLegend: image.getAttribute('alt') || '' };
    });
    AndroidInterface.mediaClicked(JSON.stringify({
      type: 'media-clicked', timestamp: Date.now(), selectedIndex: index, mediaList: mediaList
    }));
  });
})();
