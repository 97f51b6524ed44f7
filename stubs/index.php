<?php
// Stand-in for the school app's server: php -S 127.0.0.1:PORT -t stubs. Albums are photos/KID/.
$file = sys_get_temp_dir() . '/school-favs-' . getmypid();
$favs = is_file($file) ? unserialize(file_get_contents($file)) : [];
if ($_GET['a'] == 'lessonPhoto') {
    $list = [];
    foreach (glob('photos/' . basename($_GET['kid']) . '/*') as $photo) {
        $list[] = ['id' => $photo, 'is_love' => empty($favs[$_GET['student_id']][$photo]) ? '0' : '1'];
    }
    echo json_encode(['code' => '200', 'data' => ['list' => $list]]);
} elseif ($_GET['a'] == 'photoFav') {
    $fav = &$favs[$_POST['student_id']][$_POST['picture_id']];
    $fav = !$fav;
    file_put_contents($file, serialize($favs));
    echo json_encode(['code' => $fav ? '200' : '801']);
}
